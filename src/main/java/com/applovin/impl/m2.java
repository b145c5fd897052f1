package com.applovin.impl;

import android.os.Bundle;

/**
 * Renamed piece of the AppLovin SDK's player internals that no library has: a value that can be
 * rebuilt from a Bundle by its creator a.
 */
public interface m2 {
    interface a {
        m2 a(Bundle bundle);
    }
}
