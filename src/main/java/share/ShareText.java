package share;

/**
 * Text joining for log lines.
 */
public final class ShareText {
    private ShareText() {
    }

    /** first followed by second. */
    public static String joinText(String first, String second) {
        return first + second;
    }
}
