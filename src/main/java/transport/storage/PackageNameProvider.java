/*
 * Factory that reads the application package name from a Context, fetched from the injected
 * provider on each get() call.
 */
package transport.storage;

import android.content.Context;

import app.inject.MetricsProvisioner;

public final class PackageNameProvider implements provision.InstanceFactory {
    public final MetricsProvisioner<Context> contextProvider;

    public PackageNameProvider(MetricsProvisioner<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // A null package name is rejected with NullPointerException, because the provided value is
        // declared non-null.
        String name = contextProvider.get().getPackageName();
        if (name == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return name;
    }
}
