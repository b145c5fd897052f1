/*
 * Extends PlayerViewCallback with hooks for fullscreen toggling and the tiny-window controls.
 */
package player.control;

public interface FullscreenPlayerCallback extends PlayerViewCallback {


    void showFullscreenControls();

    void toggleFullscreen();

    void showTinyControls();

    void hideTinyControls();

    void onEnterTiny();


}
