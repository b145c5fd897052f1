package app.player.engine;

import android.content.Context;

import engine.ExoMediaEngine;

/**
 * Creates the ExoPlayer-backed engine that the render views attach to.
 */
public final class PlayerEngineFactory {
    public ExoMediaEngine createPlayer(Context context) {
        return new ExoMediaEngine(context);
    }
}
