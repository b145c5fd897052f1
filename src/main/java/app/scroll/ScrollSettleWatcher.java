/*
 * A Runnable that polls a BrowserNestedScrollView until its scroll position stops changing. It
 * reads and writes the view's isTouching, lastTouchTime and pendingOffset fields and posts work
 * through the view's mainHandler.
 */
package app.scroll;

import com.google.android.orionstream.view.BrowserNestedScrollView;

public final class ScrollSettleWatcher implements Runnable {
    public final BrowserNestedScrollView scrollView;

    public ScrollSettleWatcher(BrowserNestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public final void run() {
        // Polls the scroll position until it stops changing between checks.
        while (scrollView.isTouching) {
            // The loop spins without sleeping and only samples once more than 50 ms have passed
            // since lastTouchTime, which each sample resets.
            if (System.currentTimeMillis() - scrollView.lastTouchTime > 50) {
                int scrollY = scrollView.getScrollY();
                scrollView.lastTouchTime = System.currentTimeMillis();
                // Scrolling counts as settled when the position matches the previous sample. For
                // example, pendingOffset 300 with scrollY 300 clears isTouching and ends the loop,
                // while scrollY 340 keeps polling with 340 as the next reference.
                if (scrollY - scrollView.pendingOffset == 0) {
                    scrollView.isTouching = false;
                    scrollView.mainHandler.post(() -> {
                        int offset = BrowserNestedScrollView.DEFAULT_OFFSET;
                    });

                } else {
                    scrollView.mainHandler.post(() -> {
                        if (scrollView.isTouching) {

                        }
                    });
                }
                scrollView.pendingOffset = scrollY;
            }
        }
    }
}
