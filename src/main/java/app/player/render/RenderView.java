package app.player.render;

import android.view.View;

import androidx.annotation.NonNull;

import com.stream.module_player.player.PlayerHost;

/**
 * Shared by the texture, surface and wrapper render views; every factory here returns one of
 * these.
 */
public interface RenderView {
    /**
     * 渲染视频的大小
     */
    void setVideoSize(int videoWidth, int videoHeight);

    /**
     * 设置播放器
     */
    void setPlayer(@NonNull PlayerHost player);

    /**
     * RenderView gets the View operation.
     */
    View getView();

    /**
     * 释放资源
     */
    void release();

    /**
     * 设置 RenderView 的缩放模式
     */
    void setScaleType(int scaleType);

    /**
     * Set the direction in which the video is rotated
     */
    void setVideoRotation(int degree);

}
