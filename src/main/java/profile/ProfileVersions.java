/*
 * Four-byte constants, each made of three ASCII digit characters followed by a zero byte.
 */
package profile;

public final class ProfileVersions {
    // Profile版本號
    public static final byte[] HEADER_A = new byte[]{'0','1','5', '\0'};
    public static final byte[] HEADER_B = new byte[]{'0','1','0', '\0'};
    public static final byte[] HEADER_C = new byte[]{'0','0','9', '\0'};
    public static final byte[] HEADER_D = new byte[]{'0','0','5', '\0'};
    /**
     * HEADER_E and HEADER_F hold the same bytes but are separate arrays, so comparing them needs
     * Arrays.equals rather than ==.
     */
    public static final byte[] HEADER_E = new byte[]{'0','0', '1','\0'};
    public static final byte[] HEADER_F = new byte[]{'0','0','1','\0'};
    public static final byte[] HEADER_G = new byte[]{'0','0','2','\0'};
}
