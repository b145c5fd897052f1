/*
 * Creates a new SurfaceRenderView on each call, returned through the RenderView interface it
 * implements.
 */
package app.player.render;

import android.content.Context;

import com.stream.module_player.render.SurfaceRenderView;

public final class SurfaceRenderViewFactory extends RenderViewFactory {
    @Override
    public final RenderView createRenderView(Context context) {
        return new SurfaceRenderView(context);
    }
}
