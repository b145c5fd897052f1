package androidx.lifecycle;

import android.util.Log;

/**
 * Renamed piece with two roles: the loading-state observer that BaseViewModelActivity attaches to
 * BaseViewModel.loadingEvent (the activity shows no loading view, so a state change is only
 * logged), and the tracker helper OooO0o0(logger, logger, group, name) that gives the tracker's
 * logger tagged with the group and name.
 */
public final class o0000O00_2 implements Observer<Boolean> {
    public o0000O00_2() {
    }

    @Override
    public void onChanged(Boolean loading) {
        Log.d("BaseViewModel", "loading: " + loading);
    }

    public static app.log.core.TaggedLogger OooO0o0(app.log.core.Logger2 logger, app.log.core.Logger2 same, String group, String name) {
        return new app.log.core.TaggedLogger(logger, group, name);
    }
}
