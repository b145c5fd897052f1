/*
 * Declares what a player view receives from the player side: state and progress updates, a reset,
 * the combined control, and changes to loading or cover visibility.
 */
package player.control;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface PlayerViewCallback {

    void setState(int state);

    void reset();


    void setProgress(int progress, int total);

    void setPlayerControl(@NonNull DelegatingPlayerControl playerControl);

    @Nullable
    View getView();


    void hideLoading();

    void setCoverVisibility(int visibility);
}
