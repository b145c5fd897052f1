/*
 * Adapts the platform's MediaDrm key status callback for an ExoMediaDrm listener, copying each
 * KeyStatus across and reporting the wrapping drm in place of the raw MediaDrm.
 */
package com.google.android.exoplayer2.drm;

import android.media.MediaDrm;

import java.util.ArrayList;
import java.util.List;

/**
 * Renamed piece that no library has: hands a DRM session's key status changes to a player
 * listener.
 */
public final class o000oOoO_2 implements MediaDrm.OnKeyStatusChangeListener {
    public final ExoMediaDrm.OnKeyStatusChangeListener listener;
    public final ExoMediaDrm drm;

    public o000oOoO_2(ExoMediaDrm drm, ExoMediaDrm.OnKeyStatusChangeListener listener) {
        this.drm = drm;
        this.listener = listener;
    }

    @Override
    public void onKeyStatusChange(MediaDrm mediaDrm, byte[] sessionId, List<MediaDrm.KeyStatus> keyInfo,
            boolean hasNewUsableKey) {
        // Copies into a new list so the listener sees ExoMediaDrm types, in the same order as
        // keyInfo; an empty keyInfo passes an empty list.
        List<ExoMediaDrm.KeyStatus> statuses = new ArrayList<>();
        for (MediaDrm.KeyStatus status : keyInfo) {
            statuses.add(new ExoMediaDrm.KeyStatus(status.getStatusCode(), status.getKeyId()));
        }
        // The mediaDrm argument is never used.
        listener.onKeyStatusChange(drm, sessionId, statuses, hasNewUsableKey);
    }
}
