package app.json.wrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;

import app.util.json.ObjectConverters;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The type is a wrapper for a {@link JSONObject} that provides thread safe equality comparison for the object.
 */
public final class JsonObjectValue
        implements JsonObjectStringable {
    
    //*** Constructor ***
    @NonNull
    public final JSONObject object;
    
    /**
     * The constructor builds the basic class data.
     *
     * @param object The {@link JSONObject} to use for the basis of the class.
     */
    public JsonObjectValue(@NonNull final JSONObject object) {
        
        // Stored by reference. Locking is on this wrapper only, so other code holding the same
        // JSONObject is not excluded while it is read here.
        this.object = object;
    }
    
    @Override
    @NonNull
    public synchronized String toJsonString() {
        
        String str;
        
        try {
            
            // toString(2) pretty prints with a two space indent, and org.json escapes "/" as "\/",
            // which the replace turns back into a plain slash.
            str = this.object.toString(2).replace("\\/", "/");
            
        } catch (final Exception ignored) {
            
            // A formatting failure yields an empty object text instead of an exception.
            str = "{}";
        }
        
        return str;
    }
    
    //*** Accessors ***
    
    /**
     * Checks whether a {@link JSONObject} is equal given a key and expected value.
     *
     * @param value The expected value for the key. A {@link JsonWrappable} value is compared with the wrapped entry.
     * @param name  The key to lookup within the {@link JSONObject}.
     * @return A boolean advising whether the two values representation is equal.
     */
    public synchronized boolean equalsAt(@NonNull final Object value, @NonNull final String name) {
        
        // opt gives null for a missing key. Nested objects and arrays are wrapped so they are
        // compared by content through these classes' equals.
        Object _value = this.object.opt(name);
        
        if (_value == null) {
            
            _value = null;
            
        } else if (_value instanceof JSONObject) {
            
            _value = new JsonObjectValue((JSONObject) _value);
            
        } else if (_value instanceof JSONArray) {
            
            _value = new JsonArrayValue((JSONArray) _value);
        }
        
        // Only when the expected value is a JsonWrappable is the entry wrapped as well, so a
        // wrapper is compared with a wrapper, and a missing key becomes NULL_VALUE.
        return ObjectConverters.isValueEqual(value, (value instanceof JsonWrappable ? JsonWrapper.wrap(_value) : _value));
    }
    
    /**
     * Generates a length count of the {@link JSONObject}.
     *
     * @return An integer for the count of the {@link JSONObject}.
     */
    public synchronized int length() {
        
        return this.object.length();
    }
    
    //*** Interface ***
    
    /**
     * Called by other modules or classes to test whether two objects are equal.
     *
     * @param obj An object to attempt to compare with this class.
     * @return The comparison of difference in data in these objects.
     */
    @Override
    @SuppressWarnings("SimplifiableIfStatement")
    public boolean equals(@Nullable final Object obj) {
        
        if (this == obj) {
            
            return true;
        }
        
        if (obj == null || JsonObjectValue.class != obj.getClass()) {
            
            return false;
        }
        
        final JsonObjectValue object = (JsonObjectValue) obj;
        
        // Lengths must match first, because the loop below only checks this object's keys against
        // the other.
        if (length() != object.length()) {
            
            return false;
        }
        
        if (length() == 0) {
            
            return true;
        }
        
        // Entries are looked up by key, so key order does not affect equality.
        final Iterator<String> keys = this.object.keys();
        
        while (keys.hasNext()) {
            
            final String key = keys.next();
            
            Object _value = this.object.opt(key);
            
            if (_value == null) {
                
                _value = null;
                
            } else if (_value instanceof JSONObject) {
                
                _value = new JsonObjectValue((JSONObject) _value);
                
            } else if (_value instanceof JSONArray) {
                
                _value = new JsonArrayValue((JSONArray) _value);
            }
            
            // A null value makes the objects unequal, even if the other object holds null under
            // that key.
            if (_value == null || !object.equalsAt(_value, key)) {
                
                return false;
            }
        }
        
        return true;
    }
    
    /**
     * Hashes the object independently of key order.
     *
     * @return The entry count of the {@link JSONObject}.
     */
    @Override
    public synchronized int hashCode() {
        
        return length();
    }
    
    /**
     * Returns the compact string form of the {@link JSONObject}.
     *
     * @return The converted string data of the {@link JSONObject}.
     */
    @Override
    @NonNull
    public synchronized String toString() {
        
        final String json = this.object.toString();
        
        return json == null ? "{}" : json;
    }
}
