/*
 * Checks the Live tab's channel grid and the live player against the live stub. openLive clicks
 * the "Live" tab and waits until a ChannelAdapter list has items and a bound first row. tapChannel
 * clears earlier started activities, taps a row until a start is recorded, and builds
 * LivePlayerActivity from that intent, since Robolectric records starts instead of launching them.
 * Expected titles and stream URLs come from the stub's own JSON via stubChannels.
 */
package com.google.android.orionstream.fragment.stream;

import static testsupport.Screens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cine.cloud.movie.free.taballa.R;
import com.evlavio.safe.orion.stream.activity.MainActivity;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.orionstream.adapter.ChannelAdapter;
import com.google.android.orionstream.bean.LiveChannel;
import com.google.android.orionstream.fragment.MainFragment;
import com.google.android.orionstream.player.LiveVideoPlayer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import app.stream.LivePlayerActivity;
import stubs.server.StubServers;
import testsupport.AppTest;
import testsupport.Screens;
import testsupport.TestServers;

/** The live channel grid (Home's "Live" tab) and the live player, against the live stub. */
@RunWith(testsupport.AppTestRunner.class)
public class LiveTest extends AppTest {
    /**
     * The text the live player shows on a play error, compared verbatim with the TextViews on
     * screen.
     */
    private static final String NOTICE = "频道暂不可播放";

    @BeforeClass
    public static void servers() throws Exception {
        StubServers.startAll();
    }

    /**
     * True when any TextView under root has exactly this text.
     */
    private static boolean shows(View root, String text) {
        return find(root, TextView.class, new ArrayList<>()).stream().anyMatch(t -> t.getText().toString().equals(text));
    }

    private static JsonArray stubChannels() throws Exception {
        // The live stub's channel list is a top-level JSON array, so it is read with
        // getAsJsonArray.
        return JsonParser.parseString(StubServers.live.listJson()).getAsJsonArray();
    }

    /** Opens Home's "Live" tab and returns the channel grid once it holds the stub's list. */
    private static RecyclerView openLive(MainFragment main) {
        View tabs = main.requireView().findViewById(R.id.tabLayout);
        // Finds the tab by its visible label; if it is absent, the assertion below fails with "no
        // Live tab".
        TextView tab = find(tabs, TextView.class, new ArrayList<>()).stream()
                .filter(t -> t.getText().toString().equals("Live")).findFirst().orElse(null);
        assertNotNull("no Live tab", tab);
        tab.performClick();
        RecyclerView[] grid = {null};
        assertTrue(TestServers.await(() -> {
            grid[0] = find(main.requireView(), RecyclerView.class, new ArrayList<>()).stream()
                    .filter(rv -> rv.getAdapter() instanceof ChannelAdapter).findFirst().orElse(null);
            // Requires at least one item and a bound row at position 0, so callers can read
            // position 0 directly.
            return grid[0] != null && grid[0].getAdapter().getItemCount() > 0
                    && grid[0].findViewHolderForAdapterPosition(0) != null;
        }));
        return grid[0];
    }

    /** Taps the channel at position in the grid and returns the player it starts, as Android would. */
    private static LivePlayerActivity tapChannel(MainActivity activity, RecyclerView grid, int position) {
        grid.scrollToPosition(position);
        assertTrue(TestServers.await(() -> grid.findViewHolderForAdapterPosition(position) != null));
        View item = grid.findViewHolderForAdapterPosition(position).itemView;
        // Empties Robolectric's queue of started activities, so the intent read after the tap
        // comes from the tap alone.
        while (Shadows.shadowOf(activity).getNextStartedActivity() != null) {
            // what the app started before (the notification permission request)
        }
        // tapUntil repeats the tap until a start appears; peek leaves the intent queued for
        // getNextStartedActivity to take next.
        assertTrue(Screens.tapUntil(item, () -> Shadows.shadowOf(activity).peekNextStartedActivity() != null));
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(LivePlayerActivity.class.getName(), intent.getComponent().getClassName());
        // The intent is only recorded, so the player activity is built and taken through setup
        // here with it.
        return Robolectric.buildActivity(LivePlayerActivity.class, intent).setup().get();
    }

    @Test
    public void liveTabShowsTheStubsChannels() throws Exception {
        MainFragment main = Screens.toMain();
        RecyclerView grid = openLive(main);
        JsonArray stub = stubChannels();
        List<String> expected = new ArrayList<>();
        for (JsonElement c : stub) {
            expected.add(c.getAsJsonObject().get("title").getAsString());
        }
        List<String> listed = new ArrayList<>();
        for (Object item : ((ChannelAdapter) grid.getAdapter()).getData()) {
            // Rows of type -100 are not among the stub's channels and are skipped, so the
            // remaining titles must equal the stub's in the same order.
            if (((LiveChannel) item).getType() != -100) {
                listed.add(((LiveChannel) item).getTitle());
            }
        }
        assertEquals(expected, listed);

        // Reads the bound view holder at position 1, so the checks cover the displayed text and
        // not only the adapter's data.
        View second = grid.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(expected.get(1), ((TextView) second.findViewById(R.id.name)).getText().toString());
        assertEquals("Sports,Football", ((TextView) second.findViewById(R.id.type)).getText().toString());
    }

    @Test
    public void channelPlaysItsStreamAndAPlayErrorShowsTheNotice() throws Exception {
        MainFragment main = Screens.toMain();
        MainActivity activity = (MainActivity) main.requireActivity();
        RecyclerView grid = openLive(main);
        // Title and first source URL of the stub's first channel, the one tapped at position 0
        // below.
        String title = stubChannels().get(0).getAsJsonObject().get("title").getAsString();
        String stream = stubChannels().get(0).getAsJsonObject().getAsJsonArray("sources").get(0)
                .getAsJsonObject().get("url").getAsString();

        LivePlayerActivity player = tapChannel(activity, grid, 0);
        LiveVideoPlayer video = player.findViewById(R.id.videoPlayer);
        assertEquals(title, video.getTitleTextView().getText().toString());
        // After start is clicked, GSYVideoManager holds the ExoPlayer, whose current media item
        // must carry that first source URL.
        video.getStartButton().performClick();
        ExoPlayer exo = GSYVideoManager.getCurrent().getMediaPlayer();
        assertEquals(stream, exo.getCurrentMediaItem().localConfiguration.uri.toString());
        // the stub's stream is no video: the player reports a play error and the screen says so
        assertTrue(TestServers.await(() -> shows(player.getWindow().getDecorView(), NOTICE)));
    }
}
