/*
 * Holds the application context and the options built from an application id. Callers use
 * checkState to refuse work once the deleted flag is raised.
 */
package core;

import android.content.Context;

/**
 * The Firebase app: its context and options; checkState fails once it is deleted.
 */
public final class AppInstance {
    public final Context applicationContext;
    public final Options options;
    /**
     * Starts false, and nothing in this class sets it.
     */
    public boolean deleted;

    public AppInstance(Context applicationContext, String applicationId) {
        this.applicationContext = applicationContext;
        this.options = new Options(applicationId);
    }

    /**
     * Throws IllegalStateException once deleted; otherwise returns without effect.
     */
    public void checkState() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public static final class Options {
        public final String applicationId;

        public Options(String applicationId) {
            this.applicationId = applicationId;
        }
    }
}
