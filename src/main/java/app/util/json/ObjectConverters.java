/*
 * Turns loosely typed values into the JSON wrapper types and compares values by kind. bundleToMap
 * turns a Bundle into a HashMap, and asJsonObject reuses it for Bundle input. asJsonArray and
 * asJsonObject return an existing wrapper as is and wrap raw org.json values. Otherwise they try
 * to build one, giving null for null input, an unsupported type or any thrown error. isValueEqual
 * matches values of the same kind and falls back to a numeric tolerance for mixed Number types.
 */
package app.util.json;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import app.json.wrapper.JsonArrayStringable;
import app.json.wrapper.JsonArrayValue;
import app.json.wrapper.JsonObjectStringable;
import app.json.wrapper.JsonObjectValue;
import app.json.wrapper.JsonWrappable;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ObjectConverters {

    @NonNull
    public static HashMap bundleToMap(@NonNull Bundle bundle) {
        HashMap hashMap = new HashMap<String, Object>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Bundle) {
                value = bundleToMap((Bundle) value);
            }
            hashMap.put(key, value);
        }
        return hashMap;
    }

    public static boolean isValueEqual(
            @Nullable Object left,
            @Nullable Object right) {

        // The identity shortcut needs a non-null left, so isValueEqual(null, null) fails every
        // instanceof test and returns false. A boxed NaN equals itself only through this shortcut,
        // because every tolerance check below is false for NaN.
        if (left != null && left == right) {
            return true;

        } else if (left instanceof String && right instanceof String) {
            return left.equals(right);

        } else if (left instanceof Boolean && right instanceof Boolean) {
            return left.equals(right);

        } else if (left instanceof Integer && right instanceof Integer) {
            return left.equals(right);
        } else if (left instanceof Long && right instanceof Long) {
            return left.equals(right);
        } else if (left instanceof Float && right instanceof Float) {
            // The subtraction happens in float and the gap must be under 0.0001: 0.1f and 0.10005f
            // differ by about 0.00005 and count as equal.
            return Math.abs((Float) left - (Float) right) < 0.0001;
        } else if (left instanceof Double && right instanceof Double) {
            return Math.abs((Double) left - (Double) right) < 0.000001;

        } else if (left instanceof JsonObjectStringable && right instanceof JsonObjectStringable) {
            return left.equals(right);
        } else if (left instanceof JsonArrayStringable && right instanceof JsonArrayStringable) {
            return left.equals(right);
        } else if (left instanceof JsonWrappable && right instanceof JsonWrappable) {
            return left.equals(right);
        } else if (left instanceof Number && right instanceof Number) {
            return Math.abs(((Number) left).doubleValue()
                    - ((Number) right).doubleValue()) < 0.0001;
        }
        // Values of different kinds, such as "1" and 1, never match.
        return false;
    }

    @Nullable
    public static JsonArrayStringable asJsonArray(@Nullable Object object) {

        if (object == null) {
            return null;
        }
        // An existing wrapper comes back as the same instance and is not rebuilt.
        if (object instanceof JsonArrayStringable) {
            return (JsonArrayStringable) object;
        }
        if (object instanceof JSONArray) {
            return new JsonArrayValue((JSONArray) object);
        }
        // Build failures are swallowed, so a String that is not a JSON array, such as "abc", ends
        // in null instead of an exception.
        try {
            if (object instanceof Collection<?>) {
                JSONArray jsonArray = new JSONArray((Collection<?>) object);
                return new JsonArrayValue(jsonArray);
            }
            if (object instanceof String) {
                JSONArray jsonArray = new JSONArray((String) object);
                return new JsonArrayValue(jsonArray);
            }
            Class<?> clazz = object.getClass();
            // Array.get boxes primitive elements, so int[]{1, 2} becomes a two-element array of
            // Integer values.
            if (clazz.isArray()) {
                JSONArray jsonArray = new JSONArray();
                int length = Array.getLength(object);
                for (int i = 0; i < length; i++) {
                    Object item = Array.get(object, i);
                    jsonArray.put(item);
                }
                return new JsonArrayValue(jsonArray);
            }
        } catch (Throwable ignored) {
        }
        // Any other type, such as a Map or a plain object, also ends here with null.
        return null;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Nullable
    public static JsonObjectStringable asJsonObject(@Nullable Object object) {
        if (object == null) {
            return null;
        }
        if (object instanceof JsonObjectStringable) {
            return (JsonObjectStringable) object;
        }
        if (object instanceof JSONObject) {
            return new JsonObjectValue((JSONObject) object);
        }
        // Collections and arrays are not handled in this method, so they end in null.
        try {
            if (object instanceof String) {
                JSONObject jsonObject = new JSONObject((String) object);
                return new JsonObjectValue(jsonObject);
            }
            if (object instanceof Map) {
                JSONObject jsonObject = new JSONObject((Map) object);
                return new JsonObjectValue(jsonObject);
            }
            // Nested Bundles arrive as nested maps through bundleToMap.
            if (object instanceof Bundle) {
                Map map = bundleToMap((Bundle) object);
                JSONObject jsonObject = new JSONObject(map);
                return new JsonObjectValue(jsonObject);
            }
        } catch (Throwable ignored) {
        }
        return null;
    }
}
