package com.adcolony.sdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Piece of the AdColony SDK's internals that no library has: JSON helpers. */
public final class JsonWriter {
    private JsonWriter() {
    }

    public static boolean put(JsonContainer container, String key, String value) {
        try {
            container.json.put(key, value);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /** Reads a JSON object from a file; an empty one when it can't. */
    public static JsonContainer read(String path) {
        File file = new File(path);
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int off = 0;
            while (off < bytes.length) {
                int n = in.read(bytes, off, bytes.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
            return new JsonContainer(new JSONObject(new String(bytes, 0, off, StandardCharsets.UTF_8)));
        } catch (IOException | JSONException e) {
            return new JsonContainer();
        }
    }
}
