/*
 * Holds the resource id of the app_name string and cannot be instantiated.
 */
package me.samlss.lighter;

public final class R$string {
    public static final int app_name = 2131886287;

    private R$string() {
    }
}
