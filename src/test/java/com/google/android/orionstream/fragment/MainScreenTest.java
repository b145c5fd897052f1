/*
 * Checks the main screen's bottom navigation and its exit prompt. bottomTabsSwitchThePages maps
 * each tab id to a pager index. The back test calls backForExitDialog twice because each back
 * press shows a new dialog. The first dialog is dismissed with cancel, and the second confirms
 * with exit.
 */
package com.google.android.orionstream.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;

import com.cine.cloud.movie.free.taballa.R;
import com.evlavio.safe.orion.stream.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import app.ui.binding.MainBinding;
import stubs.server.StubServers;
import testsupport.AppTest;
import testsupport.Screens;

/** The main screen's bottom tabs; back on the main screen asks before leaving. */
@RunWith(testsupport.AppTestRunner.class)
public class MainScreenTest extends AppTest {

    @BeforeClass
    public static void servers() throws Exception {
        StubServers.startAll();
    }

    @Test
    public void bottomTabsSwitchThePages() {
        MainFragment main = Screens.toMain();
        MainBinding binding = (MainBinding) main.getBinding();
        // Tabs are selected out of order (more, feature, home) and map to indices 2, 1 and 0,
        // which shows the pager follows the selected id rather than stepping through pages.
        binding.bottomNav.setSelectedItemId(R.id.tab_more);
        assertEquals(2, binding.viewPager.getCurrentItem());
        binding.bottomNav.setSelectedItemId(R.id.tab_feature);
        assertEquals(1, binding.viewPager.getCurrentItem());
        binding.bottomNav.setSelectedItemId(R.id.tab_home);
        assertEquals(0, binding.viewPager.getCurrentItem());
    }

    private static Dialog backForExitDialog(MainActivity activity) {
        // MainActivity must return false from onKeyDown for BACK on the main screen; the prompt is
        // then the latest dialog Robolectric recorded.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The exit dialog carries an ad_frame view, which the check uses to tell it apart from
        // other dialogs.
        assertNotNull(dialog.findViewById(R.id.ad_frame));
        return dialog;
    }

    @Test
    public void backAsksBeforeLeavingCancelStaysExitFinishes() {
        MainFragment main = Screens.toMain();
        MainActivity activity = (MainActivity) main.requireActivity();

        Dialog dialog = backForExitDialog(activity);
        dialog.findViewById(R.id.app_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // Cancel only closes the dialog: the activity keeps running and MainFragment stays on top
        // of the stack.
        assertTrue(activity.fragmentStack.peek() instanceof MainFragment);

        // The earlier dialog is dismissed, so a second back press must produce a new one, which
        // getLatestDialog then returns.
        dialog = backForExitDialog(activity);
        dialog.findViewById(R.id.app_exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
