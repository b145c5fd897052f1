/*
 * Operations for cancelling a toast-like popup and setting its position, margins and content view.
 */
package ui.overlay;

import android.view.View;

public interface ToastHandler {
    void cancel();

    void setGravity(int gravity, int xOffset, int yOffset);

    void setMargin(float horizontalMargin, float verticalMargin);

    void setView(View view);
}
