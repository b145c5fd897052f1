/*
 * Holder for two byte arrays whose references are final, though the arrays' contents can still be
 * changed.
 */
package codec.matrix;

public final class ByteArrayPair {
    public final byte[] first;
    public final byte[] second;

    public ByteArrayPair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
