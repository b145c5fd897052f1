/*
 * Creates a new, unwrapped TextureRenderView on each call, returned through the RenderView
 * interface it implements.
 */
package app.player.render;

import android.content.Context;

import com.stream.module_player.render.TextureRenderView;

public final class TextureRenderViewFactory extends RenderViewFactory {
    @Override
    public final RenderView createRenderView(Context context) {
        return new TextureRenderView(context);
    }
}
