package testsupport;

import androidx.work.impl.WorkManagerImpl;

import org.junit.After;

import java.lang.reflect.Field;

import com.google.android.orionstream.aws.AwsConfig;
import com.google.android.orionstream.aws.UserRole;

import org.greenrobot.eventbus.EventBus;

import eventservice.MainEventService;

import ads.MediationManager;
import ads.NativeAdLoader;
import com.google.android.orionstream.ad.api.InterstitialAdCache;
import com.google.android.orionstream.ad.api.InterstitialAdManager;

import kotlin.jvm.internal.o00000_2;

/**
 * Base of the Robolectric tests: each test starts the Application anew in one JVM, where Android would
 * start a new process; this ends what a process end would (WorkManager's singleton, the open
 * ObjectBox store, the in-memory state of AwsConfig and UserRole, the default EventBus with the
 * activities registered on it, the ad queues and caches), so the next start runs its whole body again.
 */
public abstract class AppTest {
    @After
    public void endProcess() throws Exception {
        WorkManagerImpl.setDelegate(null);
        reset(AwsConfig.class, AwsConfig.INSTANCE, "prepared", false);
        reset(AwsConfig.class, AwsConfig.INSTANCE, "updatePosted", false);
        reset(UserRole.class, UserRole.INSTANCE, "deepLinkUser", null);
        reset(UserRole.class, UserRole.INSTANCE, "review", false);
        reset(UserRole.class, UserRole.INSTANCE, "userActivity", 0);
        reset(EventBus.class, null, "defaultInstance", null);
        reset(MainEventService.class, null, "instance", null);
        MediationManager.INSTANCE.currentProvider = null;
        MediationManager.INSTANCE.failureCounts.clear();
        MediationManager.INSTANCE.lastShownTime = 0;
        MediationManager.INSTANCE.pendingCallbacks.clear();
        InterstitialAdCache.loadedAds.clear();
        InterstitialAdCache.adUnitIndex.clear();
        InterstitialAdCache.retryCounts.clear();
        InterstitialAdManager.readyAds.clear();
        NativeAdLoader.loadedNativeAds.clear();
        if (o00000_2.boxStore != null) {
            o00000_2.boxStore.close();
            o00000_2.boxStore = null;
        }
    }

    private static void reset(Class<?> owner, Object instance, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(instance, value);
    }
}
