/*
 * Builds a placeholder text view and receives its attach, detach, refresh, retry and show
 * callbacks.
 */
package ui.overlay;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public interface PlaceholderFactory<V extends View> {
    TextView createView(Context context);

    void onAttach();

    void onDetach();

    void onRefresh();

    void onRetry();

    void onShow();
}
