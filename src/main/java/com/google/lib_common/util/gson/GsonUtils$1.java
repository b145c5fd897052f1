package com.google.lib_common.util.gson;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Subclassing keeps Map<String, String> available at runtime for Gson parsing.
 */
class GsonUtils$1 extends TypeToken<Map<String, String>> {
    public GsonUtils$1() {}
}
