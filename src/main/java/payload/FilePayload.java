package payload;

/**
 * The bytes written to a stored file.
 */
public final class FilePayload {
    public final byte[] bytes;

    public FilePayload(byte[] bytes) {
        this.bytes = bytes;
    }
}
