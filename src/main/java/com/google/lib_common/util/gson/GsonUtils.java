package com.google.lib_common.util.gson;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.Reader;
import java.util.Map;

/**
 * Gson helpers that parse JSON objects into maps. The anonymous TypeToken subclasses keep the
 * map's type arguments available at runtime for Gson parsing.
 */
public final class GsonUtils {
    private static final Gson GSON = new Gson();

    private GsonUtils() {}

    public static Map<String, String> toStringMap(String json) {
        return GSON.fromJson(json, new TypeToken<Map<String, String>>() {}.getType());
    }

    public static Map<String, Object> toObjectMap(String json) {
        return GSON.fromJson(json, new TypeToken<Map<String, Object>>() {}.getType());
    }

    public static Map<String, String> toStringMap(JsonElement json) {
        return GSON.fromJson(json, new TypeToken<Map<String, String>>() {}.getType());
    }

    public static Map<String, String> toStringMap(Reader json) {
        return GSON.fromJson(json, new TypeToken<Map<String, String>>() {}.getType());
    }

    public static Map<String, Object> toObjectMap(JsonElement json) {
        return GSON.fromJson(json, new TypeToken<Map<String, Object>>() {}.getType());
    }
}
