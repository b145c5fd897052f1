/*
 * Runnable that branches on an action code, casts the stored payload to the type that code expects
 * and calls one operation on it. If the payload does not match its action, run throws
 * ClassCastException.
 */
package app.task;

import com.applovin.exoplayer2.ui.d;
import com.chartboost.sdk.impl.cc;
import com.facebook.internal.o00oO0o_2;
import com.flyjingfish.openimagelib.o0000O0O_2;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;

import app.service.ServiceConfig;

import app.click.ClickFunction;

public final class TaskRunner implements Runnable {
    public final int action;
    public final Object payload;
    public TaskRunner(Object payload, int action) {
        this.action = action;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (action){
            case 5: {
                // Action 5 builds a task from the config with the argument 3 and hands it to that
                // config's dispatcher.
                ServiceConfig config = (ServiceConfig) payload;
                com.applovin.impl.sdk.nativeAd.OooO00o_2 task = new com.applovin.impl.sdk.nativeAd.OooO00o_2(config, 3);
                config.dispatcher.dispatch(task);
                break;
            }
            case 1:
                ((d)payload).a();
                break;
            case 2:
                cc.b((ClickFunction)payload);
                break;
            case 3:
                ((o00oO0o_2.OooO00o_2) payload).OooO00o();
                break;
            case 4:
                ((o0000O0O_2)payload).finishAfterTransition();
                break;
            default:
                // Any code outside 1 to 5, including 0 or a negative value, lands here and treats
                // the payload as a SphericalGLSurfaceView.
                SphericalGLSurfaceView.OooO0O0((SphericalGLSurfaceView)payload);
        }
    }
}
