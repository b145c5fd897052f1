package com.google.android.gms.internal.base;

import com.google.android.gms.internal.base.BoundedCache;

/**
 * A BoundedCache constructed with the fixed argument 10.
 */
public final class zam extends BoundedCache {
    public zam() {
        super(10);
    }
}
