package testsupport;

import android.os.Looper;

import org.robolectric.Shadows;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.google.android.orionstream.aws.AwsConfig;

import stubs.server.StubServers;

/** Starts the stub servers and waits for the app's async work, for the job tests. */
public final class TestServers {
    private TestServers() {
    }

    /** Runs the main looper (and lets background threads work) until done holds, for up to 20 s. */
    public static boolean await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return done.getAsBoolean();
    }

    /** Starts the servers and loads the stub's config into AwsConfig, as MainActivity's start does. */
    public static void startWithConfig() throws Exception {
        StubServers.startAll();
        AwsConfig.INSTANCE.request();
        if (!await(() -> StubServers.TMDB_KEY.equals(AwsConfig.INSTANCE.getAwsModel().getStreamInfo().getKey()))) {
            throw new AssertionError("the config from the stub never arrived");
        }
    }
}
