/*
 * Classifies a value held by org.json by testing it in order (null, String, Boolean, Number,
 * JSONObject, JSONArray) and falls back to the invalid code; getJsonTypeDescription turns a code
 * back into its lowercase name.
 */
package androidx.fragment.app;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The JSON type of a value: 1 invalid, 2 null, 3 string, 4 boolean, 5 number, 6 object, 7 array.
 */
public final class JsonValueTypes {
    private JsonValueTypes() {
    }

    public static int getJsonType(Object value) {
        // Both Java null and the JSONObject.NULL sentinel count as JSON null.
        if (value == null || value == JSONObject.NULL) {
            return 2;
        }
        if (value instanceof String) {
            return 3;
        }
        if (value instanceof Boolean) {
            return 4;
        }
        if (value instanceof Number) {
            // NaN and infinite values have no JSON number form, so 1.0/0 gives 1 while 3.5 gives
            // 5.
            if (value instanceof Double && (((Double) value).isNaN() || ((Double) value).isInfinite())) {
                return 1;
            }
            if (value instanceof Float && (((Float) value).isNaN() || ((Float) value).isInfinite())) {
                return 1;
            }
            return 5;
        }
        if (value instanceof JSONObject) {
            return 6;
        }
        if (value instanceof JSONArray) {
            return 7;
        }
        // Any other type, for example a Character or a List, is invalid.
        return 1;
    }

    public static String getJsonTypeDescription(int type) {
        switch (type) {
            case 2:
                return "null";
            case 3:
                return "string";
            case 4:
                return "boolean";
            case 5:
                return "number";
            case 6:
                return "object";
            case 7:
                return "array";
            // Covers 1 and any unknown code, such as 0 or 8.
            default:
                return "invalid";
        }
    }
}
