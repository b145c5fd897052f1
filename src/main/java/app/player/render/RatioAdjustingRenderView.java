/*
 * Wraps a TextureRenderView and forwards every RenderView call to it. The one exception is the
 * scale type: it is chosen from the video's proportions whenever a size arrives, and outside
 * setScaleType calls are ignored.
 */
package app.player.render;

import android.view.View;

import androidx.annotation.NonNull;

import com.stream.module_player.player.PlayerHost;
import com.stream.module_player.render.TextureRenderView;

public final class RatioAdjustingRenderView implements RenderView {
    public final RenderView target;

    public RatioAdjustingRenderView(@NonNull TextureRenderView renderView) {
        target = renderView;
    }

    @Override
    public final void setVideoSize(int videoWidth, int videoHeight) {
        // Sizes of zero or less are dropped before forwarding, which also keeps the division below
        // from dividing by zero.
        if (videoWidth <= 0 || videoHeight <= 0) return;
        target.setVideoSize(videoWidth, videoHeight);
        // Integer division truncates the ratio: 1920x1080 gives 1 and picks type 7, 3840x1080
        // gives 3 and picks type 6, and a 2.9:1 video still gives 2.
        int v = videoWidth / videoHeight;
        if (v > 2) {
            target.setScaleType(6);// 宽高比至少3：1, 高度适应，宽度完全显示
        } else if (v <= 2) {
            target.setScaleType(7);// 宽高比小于3：1, 宽度适应，高度完全显示
        } else {
            // 其他视频宽高比例的处理
            target.setScaleType(0);// 适应屏幕显示
        }
    }

    @Override
    public final void setPlayer(@NonNull PlayerHost player) {
        target.setPlayer(player);
    }

    @Override
    public final View getView() {
        return target.getView();
    }

    @Override
    public final void release() {
        target.release();
    }

    /**
     * Empty, so only setVideoSize decides the target's scale type.
     */
    @Override
    public final void setScaleType(int scaleType) {
    }

    @Override
    public final void setVideoRotation(int degree) {
        target.setVideoRotation(degree);
    }

}
