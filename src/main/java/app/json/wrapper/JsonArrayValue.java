package app.json.wrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.json.ObjectConverters;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The type is a wrapper for a {@link JSONArray} that provides thread safe equality comparison for the object.
 */
public final class JsonArrayValue
        implements JsonArrayStringable {
    
    //*** Constructor ***
    @NonNull
    public final JSONArray array;
    
    /**
     * The constructor builds the basic class data.
     *
     * @param array The {@link JSONArray} to use for the basis of the class.
     */
    public JsonArrayValue(@NonNull final JSONArray array) {
        
        // Stored by reference. Locking is on this wrapper only, so other code holding the same
        // JSONArray is not excluded while it is read here.
        this.array = array;
    }
    
    @Override
    @NonNull
    public synchronized String toJsonString() {
        
        String str;
        
        try {
            
            // toString(2) pretty prints with a two space indent, and org.json escapes "/" as "\/",
            // which the replace turns back into a plain slash.
            str = this.array.toString(2).replace("\\/", "/");
            
        } catch (final Exception ignored) {
            
            // A formatting failure yields an empty array text instead of an exception.
            str = "[]";
        }
        
        return str;
    }
    
    //*** Accessors ***
    
    /**
     * Checks whether the element of the {@link JSONArray} at an index is equal to an expected value.
     *
     * @param index The index to lookup within the {@link JSONArray}.
     * @param value The expected value at the index. A {@link JsonWrappable} value is compared with the wrapped element.
     * @return A boolean advising whether the two values representation is equal.
     */
    public synchronized boolean equalsAt(@SuppressWarnings("SameParameterValue") final int index, @NonNull final Object value) {
        
        // opt gives null for an index out of range. Nested objects and arrays are wrapped so they
        // are compared by content through these classes' equals.
        Object _value = this.array.opt(index);
        
        if (_value == null) {
            
            _value = null;
            
        } else if (_value instanceof JSONObject) {
            
            _value = new JsonObjectValue((JSONObject) _value);
            
        } else if (_value instanceof JSONArray) {
            
            _value = new JsonArrayValue((JSONArray) _value);
        }
        
        // Only when the expected value is a JsonWrappable is the element wrapped as well, so a
        // wrapper is compared with a wrapper, and a missing element becomes NULL_VALUE.
        return ObjectConverters.isValueEqual(value, value instanceof JsonWrappable ? JsonWrapper.wrap(_value) : _value);
    }
    
    /**
     * Generates a length count of the {@link JSONArray}.
     *
     * @return An integer for the count of the {@link JSONArray}.
     */
    public synchronized int length() {
        
        return this.array.length();
    }
    
    //*** Interface ***
    
    /**
     * Called by other modules or classes to test whether two objects are equal.
     *
     * @param object An object to attempt to compare with this class.
     * @return The comparison of difference in data in these objects.
     */
    @Override
    @SuppressWarnings("SimplifiableIfStatement")
    public boolean equals(@Nullable final Object object) {
        
        if (this == object) {
            
            return true;
        }
        
        if (object == null || JsonArrayValue.class != object.getClass()) {
            
            return false;
        }
        
        final JsonArrayValue object2 = (JsonArrayValue) object;
        
        // Own elements are copied under this wrapper's lock alone, so both wrappers are never locked together.
        final Object[] values;
        
        synchronized (this) {
            
            values = new Object[length()];
            
            for (int i = 0; i < values.length; i++) {
                
                values[i] = this.array.opt(i);
            }
        }
        
        // Equal lengths also keep every index checked below in range for the other array.
        if (values.length != object2.length()) {
            
            return false;
        }
        
        if (values.length == 0) {
            
            return true;
        }
        
        // Elements are matched by index, so order matters: [1,2] and [2,1] are not equal.
        for (int i = 0; i < values.length; i++) {
            
            Object _value = values[i];
            
            if (_value == null) {
                
                _value = null;
                
            } else if (_value instanceof JSONObject) {
                
                _value = new JsonObjectValue((JSONObject) _value);
                
            } else if (_value instanceof JSONArray) {
                
                _value = new JsonArrayValue((JSONArray) _value);
            }
            
            // A null element makes the arrays unequal, even if both hold null at that index.
            if (_value == null || !object2.equalsAt(i, _value)) {
                
                return false;
            }
        }
        
        return true;
    }
    
    /**
     * Hashes the string form of the array.
     *
     * @return The hash of {@link #toString()}.
     */
    @Override
    public synchronized int hashCode() {
        
        return toString().hashCode();
    }
    
    /**
     * Returns the compact string form of the JSON array.
     *
     * @return The converted string data of the JSON array.
     */
    @Override
    @NonNull
    public synchronized String toString() {
        
        final String json = this.array.toString();
        
        return json == null ? "[]" : json;
    }
}
