package com.google.android.exoplayer2.drm;

import android.media.MediaDrm;

/**
 * Renamed piece that no library has: hands a DRM session's expiration update to a player
 * listener.
 */
public final class OooOo_2 implements MediaDrm.OnExpirationUpdateListener {
    public final ExoMediaDrm.OnExpirationUpdateListener listener;
    public final ExoMediaDrm drm;

    public OooOo_2(ExoMediaDrm drm, ExoMediaDrm.OnExpirationUpdateListener listener) {
        this.drm = drm;
        this.listener = listener;
    }

    @Override
    public void onExpirationUpdate(MediaDrm mediaDrm, byte[] sessionId, long expirationTimeMs) {
        listener.onExpirationUpdate(drm, sessionId, expirationTimeMs);
    }
}
