/*
 * Holds one shared, mutable AdProvider reference in a static instance.
 */
package ads;

import java.util.HashMap;

public final class AdSingleton {
    public static final AdSingleton INSTANCE = new AdSingleton();

    public AdProvider provider;

    public AdSingleton() {
        new HashMap<>();
    }
}
