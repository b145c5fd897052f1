package com.google.lib_common.util.gson;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Subclassing keeps Map<String, Object> available at runtime for Gson parsing.
 */
class GsonUtils$5 extends TypeToken<Map<String, Object>> {
    public GsonUtils$5() {}
}
