/*
 * Checks that, once the config stub server is running, AwsConfig builds movie and TV player URLs
 * on the stub's base URL, and that prepare() posts exactly one UpdateEvent. The test registers
 * itself on the default EventBus so that onUpdate counts events into updates. It unregisters in
 * finally, so a failed assertion cannot leave this instance receiving events during later tests.
 */
package com.google.android.orionstream.aws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;

import events.UpdateEvent;
import stubs.server.StubServers;
import testsupport.TestServers;

/** The remote config from the config server drives the player URLs and the update prompt. */
@RunWith(testsupport.AppTestRunner.class)
public class AwsConfigTest extends testsupport.AppTest {
    /**
     * JUnit makes a fresh instance for each test method, so this count starts at 0 and only counts
     * events seen while registered.
     */
    private int updates;

    @Subscribe
    public void onUpdate(UpdateEvent event) {
        updates++;
    }

    @Test
    public void fetchedConfigBuildsPlayerUrlsAndAsksForUpdateOnceMainIsPrepared() throws Exception {
        EventBus.getDefault().register(this);
        try {
            TestServers.startWithConfig();
            String line = StubServers.config.baseUrl();
            assertTrue(AwsConfig.INSTANCE.toMovieUrl(101).startsWith(line));
            assertTrue(AwsConfig.INSTANCE.toMovieUrl(101).endsWith("/movie/101"));
            assertTrue(AwsConfig.INSTANCE.toTvUrl(201, 2, 3).endsWith("/tv/201/2/3"));
            assertFalse(AwsConfig.INSTANCE.isSubscribed());

            // No prompt may be posted before prepare(); the open date is recorded first and then
            // the config is prepared.
            assertEquals(0, updates);
            AdProbabilityUtils.INSTANCE.addOpenDate();
            AwsConfig.INSTANCE.prepare();
            // await polls until the first event arrives, and the exact count of 1 then shows the
            // prompt was posted once, not twice.
            TestServers.await(() -> updates > 0);
            assertEquals(1, updates);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
