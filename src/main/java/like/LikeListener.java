package like;

/**
 * Told when the user likes the video in a player view (GJBasePlayerView.setOnLikeListener).
 */
public interface LikeListener {
}
