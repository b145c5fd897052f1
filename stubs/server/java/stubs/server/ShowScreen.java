package stubs.server;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;


/**
 * Starts the app in Robolectric with the stub servers running and prints the current screen as a
 * view tree with its texts. Run: mvn test -Dtest=ShowScreen -Dsurefire.failIfNoSpecifiedTests=false
 * (-Dshow.seconds=N lets the app run N seconds first; default 8; -Dapp.install.referrer=... is the
 * referrer the Play Store hands the app).
 */
@RunWith(testsupport.AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ShowScreen {

    @BeforeClass
    public static void servers() throws Exception {
        StubServers.startAll();
    }

    @Test
    public void show() throws Exception {
        // the Play Store's install referrer (setting app.install.referrer), in place before the app starts
        String referrer = System.getProperty(InstallReferrerStandIn.PROPERTY);
        if (referrer != null) {
            InstallReferrerStandIn.installBeforeStart(referrer);
        }
        // the launcher Activity of the manifest, as Android starts it
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        int seconds = Integer.getInteger("show.seconds", 8);
        for (int i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                break;
            }
        }
        StringBuilder out = new StringBuilder("\n== screen of " + activity.getClass().getName() + "\n");
        print(activity.getWindow().getDecorView(), 0, out);
        System.out.println(out);
    }

    private static void print(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id without a resource name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1, out);
            }
        }
    }
}
