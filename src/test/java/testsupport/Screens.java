package testsupport;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cine.cloud.movie.free.taballa.R;
import com.evlavio.safe.orion.stream.activity.MainActivity;
import com.google.android.orionstream.fragment.IntroFragment;
import com.google.android.orionstream.fragment.LanguageFragment;
import com.google.android.orionstream.fragment.MainFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Walks the app's screens as a user does: launch, splash, language, guide, main. */
public final class Screens {
    private Screens() {
    }

    /** Closes the stand-in ads that show, as a user taps their close button. */
    public static void closeAds() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View close = dialog.isShowing()
                    ? dialog.getWindow().getDecorView().findViewWithTag("standin_ad_close") : null;
            if (close != null) {
                close.performClick();
            }
        }
    }

    /** Waits, closing ads, until the activity's top screen is of the given class. */
    public static boolean reach(MainActivity activity, Class<?> screen) {
        return TestServers.await(() -> {
            closeAds();
            return screen.isInstance(activity.fragmentStack.peek());
        });
    }

    /** Starts the app from its launcher intent. */
    public static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Taps a view now and then (the app's buttons drop taps less than 600 ms apart) until done. */
    public static boolean tapUntil(View view, java.util.function.BooleanSupplier done) {
        long[] lastClick = {0};
        return TestServers.await(() -> {
            closeAds();
            long now = System.currentTimeMillis();
            if (!done.getAsBoolean() && view.isClickable() && now - lastClick[0] > 700) {
                lastClick[0] = now;
                view.performClick();
            }
            return done.getAsBoolean();
        });
    }

    /** Launches the app and goes through the first run (first language, guide) to the main screen. */
    public static MainFragment toMain() {
        MainActivity activity = launch();
        if (!reach(activity, LanguageFragment.class)) {
            throw new AssertionError("no language screen");
        }
        LanguageFragment language = (LanguageFragment) activity.fragmentStack.peek();
        RecyclerView list = language.requireView().findViewById(R.id.recyclerView);
        TestServers.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        language.requireView().findViewById(R.id.done).performClick();
        if (!reach(activity, IntroFragment.class)) {
            throw new AssertionError("no guide");
        }
        View next = activity.fragmentStack.peek().requireView().findViewById(R.id.next);
        if (!tapUntil(next, () -> activity.fragmentStack.peek() instanceof MainFragment)) {
            throw new AssertionError("no main screen");
        }
        return (MainFragment) activity.fragmentStack.peek();
    }

    /** The shown views of a type under root, in layout order, added to into. */
    public static <T extends View> List<T> find(View root, Class<T> type, List<T> into) {
        if (type.isInstance(root) && root.isShown()) {
            into.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                find(((ViewGroup) root).getChildAt(i), type, into);
            }
        }
        return into;
    }

    /** Shown texts of the views with the given id under root. */
    public static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        for (TextView t : find(root, TextView.class, new ArrayList<>())) {
            if (t.getId() == id) {
                texts.add(t.getText().toString());
            }
        }
        return texts;
    }

    /** Runs the main looper's clock forward. */
    public static void idle(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The shown dialog holding a view with this id, or null. */
    public static Dialog dialogWith(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }

    /** The close control of the stand-in ad on show, or null. */
    public static View adClose() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View close = d.isShowing() ? d.getWindow().getDecorView().findViewWithTag("standin_ad_close") : null;
            if (close != null) {
                return close;
            }
        }
        return null;
    }
}
