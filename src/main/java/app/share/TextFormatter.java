package app.share;

/**
 * Small text helpers for notification texts.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    /** The prefix followed by the text; a null text gives the prefix alone. */
    public static String withPrefix(String prefix, String text) {
        return text == null ? prefix : prefix + text;
    }
}
