/*
 * Supplies a new TextureRenderView wrapped in WrappedTextureRenderView, so portrait videos get the
 * cropping scale type.
 */
package app.player.render;

import android.content.Context;

import com.stream.module_player.render.TextureRenderView;

public final class WrappedTextureRenderViewFactory extends RenderViewFactory {
    @Override
    public final RenderView createRenderView(Context context) {
        return new WrappedTextureRenderView(new TextureRenderView(context));
    }
}
