/*
 * Holds a single mutable String in a public field.
 */
package app.billing.impl;

public final class StringHolder {
    public String value;
}
