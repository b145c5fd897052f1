/*
 * Checked exception for encoding failures, carrying a message, no detail, or a wrapped
 * unsupported-encoding cause.
 */
package barcode.encode;

import java.io.UnsupportedEncodingException;

public final class WriterException extends Exception {
    public WriterException() {
    }

    public WriterException(String message) {
        super(message);
    }

    public WriterException(UnsupportedEncodingException cause) {
        super(cause);
    }
}
