/*
 * Concatenates its arguments in order; no arguments give an empty string, and a null part appends
 * "null".
 */
package app.util.text;

/**
 * Joins strings.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
