/*
 * Writes a body's ready-made json string to the writer and flushes it.
 */
package json;

import java.io.IOException;
import java.io.Writer;

import encoding.EncodingException;
import payload.RequestBody;

/**
 * Writes a request body as JSON.
 */
public final class JsonWriter {
    public void encode(Writer writer, RequestBody body) throws EncodingException, IOException {
        // A null body throws EncodingException before anything is written.
        if (body == null) {
            throw new EncodingException("no request body");
        }
        writer.write(body.json);
        writer.flush();
    }
}
