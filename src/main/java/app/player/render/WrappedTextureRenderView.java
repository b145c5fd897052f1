/*
 * Wraps a TextureRenderView and forwards every RenderView call to it. It picks the scale type
 * itself from the video orientation each time a positive size arrives, and ignores outside
 * setScaleType calls.
 */
package app.player.render;

import android.view.View;

import androidx.annotation.NonNull;

import com.stream.module_player.player.PlayerHost;
import com.stream.module_player.render.TextureRenderView;

public final class WrappedTextureRenderView implements RenderView {
    public final RenderView target;

    public WrappedTextureRenderView(@NonNull TextureRenderView renderView) {
        target = renderView;
    }

    @Override
    public final void setVideoSize(int videoWidth, int videoHeight) {
        if (videoWidth <= 0 || videoHeight <= 0) return;
        target.setVideoSize(videoWidth, videoHeight);
        // Only strictly portrait sizes, such as 1080x1920, get type 5; square and landscape sizes
        // fall to type 0.
        if (videoHeight > videoWidth) {
            target.setScaleType(5);// 铺满显示，超出部分裁剪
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
     * Empty, so setVideoSize alone sets the target's scale type.
     */
    @Override
    public final void setScaleType(int scaleType) {
    }

    @Override
    public final void setVideoRotation(int degree) {
        target.setVideoRotation(degree);
    }

}
