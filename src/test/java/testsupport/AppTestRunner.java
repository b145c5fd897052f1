package testsupport;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Set;

/**
 * Robolectric as Android starts an app: the manifest's content providers (here the Facebook SDK's
 * initializer, which a merged manifest brings) are installed before Application.onCreate.
 *
 * The app keeps three classes of its own in the package kotlin.jvm.internal (the ObjectBox store, dp
 * conversion and the share helper, which use the app's context and Android classes). Robolectric loads every kotlin.* class outside the
 * test's class loader, where that context never exists, so these two are loaded inside it, as the
 * app's single class loader does on a device.
 */
public class AppTestRunner extends RobolectricTestRunner {
    private static final Set<String> APP_CLASSES_IN_KOTLIN =
            Set.of("kotlin.jvm.internal.o00000_2", "kotlin.jvm.internal.DensityUtils",
                    "kotlin.jvm.internal.OooOOOO_2");

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder b =
                new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        return new InstrumentationConfiguration(b.classNameTranslations, b.interceptedMethods,
                new ArrayList<>(b.instrumentedPackages), b.instrumentedClasses, b.classesToNotAcquire,
                b.packagesToNotAcquire, b.classesToNotInstrument, b.packagesToNotInstrument,
                b.classesToNotInstrumentRegex) {
            @Override
            public boolean shouldAcquire(String name) {
                return APP_CLASSES_IN_KOTLIN.contains(name) || super.shouldAcquire(name);
            }
        };
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
