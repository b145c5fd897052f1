/*
 * Logging front end with four severity methods and one shared instance. OooO0OO creates the shared
 * logger lazily the first time it is asked for. That logger is an OooO00o_2 with threshold 3
 * (Log.DEBUG), so by default the methods calling Log.d, Log.i, Log.w and Log.e all write. Each
 * OooO00o_2 method writes only when its own priority is at or above the stored threshold, and it
 * passes on at most the first throwable. OooO0o0 builds tags for these calls.
 */
package androidx.work;

import android.util.Log;

import androidx.annotation.NonNull;

public abstract class Oooo0_2 {
    /**
     * Shared logger; it is null until OooO0OO first runs, and OooO0OO then returns whatever
     * instance it holds.
     */
    public static Oooo0_2 OooO00o;

    public static final class OooO00o_2 extends Oooo0_2 {
        // Lowest android.util.Log priority that is still written
        public final int OooO0O0;

        public OooO00o_2(int level) {
            super();
            this.OooO0O0 = level;
        }

        @Override
        public final void OooO00o(String tag, String message, Throwable... throwables) {
            // Writes only at threshold 3 or lower; a threshold of 4, for example, drops this call.
            // An empty throwables array selects the two-argument call, and throwables after the
            // first are ignored.
            if (this.OooO0O0 <= 3) {
                if (throwables.length < 1) {
                    Log.d(tag, message);
                } else {
                    Log.d(tag, message, throwables[0]);
                }
            }
        }

        @Override
        public final void OooO0O0(String tag, String message, Throwable... throwables) {
            // Threshold 6 (Log.ERROR) or lower, so errors pass at every threshold from 3 to 6.
            if (this.OooO0O0 <= 6) {
                if (throwables.length < 1) {
                    Log.e(tag, message);
                } else {
                    Log.e(tag, message, throwables[0]);
                }
            }
        }

        @Override
        public final void OooO0Oo(String tag, String message, Throwable... throwables) {
            // Threshold 4 (Log.INFO) or lower.
            if (this.OooO0O0 <= 4) {
                if (throwables.length < 1) {
                    Log.i(tag, message);
                } else {
                    Log.i(tag, message, throwables[0]);
                }
            }
        }

        @Override
        public final void OooO0o(String tag, String message, Throwable... throwables) {
            // Threshold 5 (Log.WARN) or lower.
            if (this.OooO0O0 <= 5) {
                if (throwables.length < 1) {
                    Log.w(tag, message);
                } else {
                    Log.w(tag, message, throwables[0]);
                }
            }
        }
    }

    public static synchronized Oooo0_2 OooO0OO() {
        Oooo0_2 logger;
        // Holding the class lock across the null check and the assignment stops two threads from
        // each creating a default logger.
        synchronized (Oooo0_2.class) {
            if (OooO00o == null) {
                OooO00o = new OooO00o_2(3);
            }
            logger = OooO00o;
        }
        return logger;
    }

    // Prefixes the tag with "WM-" and keeps at most 20 characters of it
    public static String OooO0o0(@NonNull String name) {
        StringBuilder sb = androidx.fragment.app.OooO00o_2.OooO0oO(23, "WM-");
        // Example: a 25-character name keeps only its first 20 characters, while a 12-character
        // name is appended whole.
        if (name.length() >= 20) {
            sb.append(name, 0, 20);
        } else {
            sb.append(name);
        }
        return sb.toString();
    }

    public abstract void OooO00o(String tag, String message, Throwable... throwables);

    public abstract void OooO0O0(String tag, String message, Throwable... throwables);

    public abstract void OooO0Oo(String tag, String message, Throwable... throwables);

    public abstract void OooO0o(String tag, String message, Throwable... throwables);
}
