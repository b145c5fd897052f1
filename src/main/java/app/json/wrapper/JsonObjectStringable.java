package app.json.wrapper;

import androidx.annotation.NonNull;

/**
 * Objects that can be converted to a formatted JSON string.
 */
public interface JsonObjectStringable {
    
    /**
     * Pretty printed JSON string of the object.
     *
     * @return The pretty print of the object represented as JSON.
     */
    @NonNull String toJsonString();
}
