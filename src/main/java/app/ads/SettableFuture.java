/*
 * Makes AbstractFuture's set public, so holders of this type can complete it with a value.
 */
package app.ads;

import androidx.annotation.Nullable;

public final class SettableFuture<V> extends AbstractFuture<V> {
    @Override
    public final boolean set(@Nullable V value) {
        return super.set(value);
    }

    // Always throws a NullPointerException.
    @Override
    public final boolean setException(Throwable throwable) {
        throw null;
    }
}
