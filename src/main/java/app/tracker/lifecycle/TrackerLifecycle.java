/*
 * Contract for a component with start and stop calls and a non-null Android Context.
 */
package app.tracker.lifecycle;

import android.content.Context;

import androidx.annotation.NonNull;

public interface TrackerLifecycle {

    void start();

    void stop();

    @NonNull
    Context getContext();

}
