/*
 * Runs the wrapped Runnable whenever Choreographer calls doFrame, ignoring the frame timestamp.
 */
package profile;

import android.view.Choreographer;

public final class FrameCallbackRunner implements Choreographer.FrameCallback {

    public final Runnable runnable;

    public FrameCallbackRunner(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        runnable.run();
    }
}
