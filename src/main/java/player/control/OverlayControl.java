/*
 * Declares the overlay and screen-mode calls that DelegatingPlayerControl forwards to its overlay.
 */
package player.control;

public interface OverlayControl {

    void show();

    boolean isFullscreen();

    boolean isTiny();

    void hideOverlay();

    void showOverlay();

    int getCutoutHeight();

}
