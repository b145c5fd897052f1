/*
 * Base for factories that build one RenderView for a Context.
 */
package app.player.render;

import android.content.Context;

public abstract class RenderViewFactory {
    public RenderViewFactory() {
    }

    abstract public RenderView createRenderView(Context context);
}
