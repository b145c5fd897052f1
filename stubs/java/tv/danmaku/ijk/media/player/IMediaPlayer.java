// Stand-in for ijkplayer (tv.danmaku.ijk.media:ijkplayer-java, not served): only the type that the
// app's cache contract names. Players here hand on to ExoPlayer (Exo2PlayerManager).
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
}
