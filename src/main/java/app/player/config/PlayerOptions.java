/*
 * Player settings. A Builder is filled through its public fields, then the constructor copies each
 * field, so later changes to the Builder don't reach options already built.
 */
package app.player.config;

import app.player.engine.PlayerEngineFactory;
import app.player.render.RenderViewFactory;

/**
 * Global player options, built once from a Builder and installed in PlayerOptionsRegistry.
 */
public final class PlayerOptions {
    public final boolean allowMobileData;
    public final boolean loggingEnabled;
    public final PlayerEngineFactory playerFactory;
    public final RenderViewFactory renderViewFactory;

    public PlayerOptions(Builder builder) {
        this.allowMobileData = builder.allowMobileData;
        this.loggingEnabled = builder.loggingEnabled;
        this.playerFactory = builder.playerFactory;
        this.renderViewFactory = builder.renderViewFactory;
    }

    /**
     * Fields left unset keep Java defaults (false and null); PlayerOptionsRegistry.getOptions
     * builds from an empty Builder when nothing is installed.
     */
    public static final class Builder {
        public boolean allowMobileData;
        public boolean loggingEnabled;
        public PlayerEngineFactory playerFactory;
        public RenderViewFactory renderViewFactory;
    }
}
