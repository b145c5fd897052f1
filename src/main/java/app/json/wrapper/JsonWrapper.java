package app.json.wrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.JsonValueTypes;

import app.util.json.ObjectConverters;

import org.json.JSONObject;

/**
 * An object wrapper that substitutes {@link JSONObject#NULL} for null values and a shared placeholder for invalid values.
 * <p>
 * Also defines {@link #equals(Object)}, {@link #hashCode()}, and {@link #toString()} based on the wrapped value and its JSON type.
 */
public final class JsonWrapper
        implements JsonWrappable {
    
    /**
     * Value used for null inputs.
     */
    @NonNull
    public static final Object NULL_VALUE = JSONObject.NULL;
    
    /**
     * Value used for invalid inputs.
     */
    @NonNull
    public static final Object INVALID_VALUE = new Object();
    
    /**
     * The maintained object that houses the real value of this class instance.
     */
    public final Object value;
    
    //*** Constructor(s) ***
    
    /**
     * Wraps a value.
     *
     * @param value The value to wrap. Must not be null.
     */
    public JsonWrapper(@NonNull final Object value) {
        
        // wrap() substitutes NULL_VALUE before calling this, so only direct construction with null
        // reaches the exception.
        if (value == null) {
            
            throw new IllegalArgumentException("Argument cannot be null");
        }
        
        this.value = value;
    }
    
    /**
     * Wraps a value, substituting null and invalid values.
     *
     * @param value An object coming from a JSON object or array.
     * @return The wrapper. Null values become {@link #NULL_VALUE}, invalid values {@link #INVALID_VALUE}.
     */
    @NonNull
    public static JsonWrapper wrap(@Nullable Object value) {
        
        // JSON type 1 marks an invalid value, type 2 a JSON null.
        final int type = JsonValueTypes.getJsonType(value);
        
        // A Java null counts as a JSON null whatever type the lookup reports. All other types keep
        // the value unchanged.
        switch (value == null ? 2 : type) {
            
            case 1 -> {
                
                // Every invalid input shares this one placeholder.
                value = INVALID_VALUE;
            }
            
            case 2 -> {
                
                value = NULL_VALUE;
            }
        }
        
        return new JsonWrapper(value);
    }
    
    /**
     * Compares two wrappers by JSON type and, unless both are invalid or null, by value.
     *
     * @param object An object to attempt to compare with this class.
     * @return Whether both wrappers are equal.
     */
    @Override
    public boolean equals(@Nullable final Object object) {
        
        if (this == object) {
            
            return true;
        }
        
        if (object == null || JsonWrapper.class != object.getClass()) {
            
            return false;
        }
        
        final JsonWrapper _object = (JsonWrapper) object;
        
        final Object _1 = this.value;
        final Object _2 = _object.value;
        
        final int type1 = JsonValueTypes.getJsonType(_1);
        final int type2 = JsonValueTypes.getJsonType(_2);
        
        if (type1 != type2) {
            
            return false;
        }
        
        // Two invalid values, or two nulls, are equal without comparing the values themselves.
        if (type1 == 1 || type1 == 2) {
            
            return true;
        }
        
        return ObjectConverters.isValueEqual(_1, _2);
    }
    
    //*** Interface ***
    
    /**
     * Hashes the string form of the value together with its JSON type description.
     *
     * @return The hash code.
     */
    @Override
    public int hashCode() {
        
        final Object value = this.value;
        
        final int type = JsonValueTypes.getJsonType(value);
        
        // Type 1 values are all equal under equals, so they hash the fixed text "invalid"; their
        // own toString would differ per object. The type description is appended so the same text
        // with different types tends to hash apart.
        return (
                (type == 1 ? "invalid" : value.toString()) +
                        JsonValueTypes.getJsonTypeDescription(type)
        ).hashCode();
    }
    
    /**
     * Returns the string form of the wrapped value, or "invalid" for invalid values.
     *
     * @return The converted string data of the original object.
     */
    @Override
    @NonNull
    public String toString() {
        
        final Object value = this.value;
        
        final int type = JsonValueTypes.getJsonType(value);
        
        // Keeps type 1 values printing alike, matching equals and hashCode.
        return type == 1 ? "invalid" : value.toString();
    }
}
