// Stand-in for GSYVideoPlayer (not served): global decoding switches. ExoPlayer decides its codecs
// itself here, so the switches are only kept.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static boolean mediaCodec = false;
    private static boolean mediaCodecTexture = false;

    public static void enableMediaCodec() {
        mediaCodec = true;
    }

    public static void enableMediaCodecTexture() {
        mediaCodecTexture = true;
    }

    public static boolean isMediaCodec() {
        return mediaCodec;
    }

    public static boolean isMediaCodecTexture() {
        return mediaCodecTexture;
    }
}
