/*
 * Supplies a new TextureRenderView wrapped in RatioAdjustingRenderView, so the scale type follows
 * the video's proportions.
 */
package app.player.render;

import android.content.Context;

import com.stream.module_player.render.TextureRenderView;

public final class RatioAdjustingRenderViewFactory extends RenderViewFactory {
    @Override
    public final RenderView createRenderView(Context context) {
        return new RatioAdjustingRenderView(new TextureRenderView(context));
    }
}
