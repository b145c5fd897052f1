package encoding;

/**
 * A request could not be encoded.
 */
public final class EncodingException extends Exception {
    public EncodingException(String message) {
        super(message);
    }
}
