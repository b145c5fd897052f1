/*
 * Reads a whole upload response into a string and takes the server's requested wait time from its
 * JSON object.
 */
package payload;

import java.io.IOException;
import java.io.Reader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads an upload response: how long to wait before the next request.
 */
public final class JsonReader2 {
    public final long delayMillis;

    public JsonReader2(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    public static JsonReader2 parse(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[1024];
        int n;
        while ((n = reader.read(buffer)) > 0) {
            text.append(buffer, 0, n);
        }
        try {
            // A missing or non-numeric nextRequestWaitMillis gives 0. Text that is not a JSON
            // object is rethrown as an IOException, the same type that read errors use.
            return new JsonReader2(new JSONObject(text.toString()).optLong("nextRequestWaitMillis", 0L));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
