package stubs.server;

import java.io.IOException;

/**
 * Starts the stub servers of this folder on 127.0.0.1 (free ports) and points the app's settings
 * (Java system properties) at them: the remote config, the TMDB-like API and images, the live
 * channel list. Used by ShowScreen and by the tests that need the servers.
 */
public final class StubServers {
    /** The TMDB key that stubs/server/data/config.json hands the app. */
    public static final String TMDB_KEY = "stub-tmdb-key";

    public static ConfigServer config;
    public static TmdbServer tmdb;
    public static LiveServer live;

    private StubServers() {
    }

    /** Starts every server once and sets the properties; later calls return at once. */
    public static synchronized void startAll() throws IOException {
        if (config != null) {
            return;
        }
        tmdb = new TmdbServer(TMDB_KEY);
        String tmdbUrl = tmdb.start(0);
        System.setProperty("tmdb.api.host", tmdbUrl);
        System.setProperty("tmdb.image.host", tmdbUrl);
        live = new LiveServer(0);
        System.setProperty("live.channels.url", live.start());
        config = new ConfigServer(0);
        System.setProperty("app.config.url", config.start());
        System.setProperty("orionstream.privacy.url", config.baseUrl() + "/invite");
    }

    public static void main(String[] args) throws Exception {
        startAll();
        System.out.println("config: " + System.getProperty("app.config.url"));
        System.out.println("tmdb:   " + tmdb.baseUrl());
        System.out.println("live:   " + System.getProperty("live.channels.url"));
        Thread.currentThread().join();
    }
}
