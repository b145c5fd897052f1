/*
 * Checks the movie HTTP client against the stub servers. Before each test the servers start and
 * their config loads into AwsConfig. Each test then fires an async request, stores the callback's
 * value in an AtomicReference, and polls it with TestServers.await.
 */
package com.google.android.orionstream.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.orionstream.bean.HttpResponse;
import com.google.android.orionstream.bean.StreamDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import testsupport.TestServers;

/** The TMDB client against the TMDB-like stub, with the key from the config. */
@RunWith(testsupport.AppTestRunner.class)
public class MovieHttpServiceTest extends testsupport.AppTest {

    @Before
    public void servers() throws Exception {
        // Throws AssertionError if the stub's key never reaches AwsConfig within 20 s, so no test
        // runs without it.
        TestServers.startWithConfig();
    }

    @Test
    public void detailsOfAKnownMovieArrive() {
        // The callback may run on another thread, so the result goes through an AtomicReference.
        AtomicReference<StreamDetails> got = new AtomicReference<>();
        MovieHttpService.INSTANCE.fetchDetails(false, 101, details -> {
            got.set(details);
            return Unit.INSTANCE;
        });
        // await gives up after 20 s and returns false, so a missing result fails here rather than
        // as a NullPointerException below.
        assertTrue(TestServers.await(() -> got.get() != null));
        assertEquals("Iron Harbor", got.get().getTitle());
    }

    @Test
    public void unknownIdReportsFailure() {
        AtomicReference<HttpResponse> got = new AtomicReference<>();
        // "movie/999999" fills the %s placeholder of the localized API URL template.
        MovieHttpService.INSTANCE.request(
                String.format(TmdbUrls.INSTANCE.getLocalizedApiUrl(), "movie/999999"), response -> {
                    got.set(response);
                    return Unit.INSTANCE;
                });
        assertTrue(TestServers.await(() -> got.get() != null));
        assertFalse(got.get().getSuccess());
    }
}
