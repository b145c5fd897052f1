package app.json.wrapper;

import androidx.annotation.NonNull;

/**
 * Arrays that can be converted to a formatted JSON string.
 */
public interface JsonArrayStringable {
    
    /**
     * Pretty printed JSON string of the array.
     *
     * @return The pretty print of the array represented as JSON.
     */
    @NonNull String toJsonString();
}
