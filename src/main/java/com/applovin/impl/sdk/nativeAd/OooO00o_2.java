package com.applovin.impl.sdk.nativeAd;

import android.database.Cursor;
import android.util.Log;

import androidx.lifecycle.Observer;

import metrics.EventConstants;
import transport.storage.EventStore2;

/**
 * Renamed callback (no library has it), one class for several roles by type:
 * - the error observer that BaseViewModelDialogFragment attaches to BaseViewModel.errorEvent,
 *   OooO00o_2(dialogFragment, 8): an error is logged;
 * - type 4, EventStore2.Callback of ExpiredEventDeleter, OooO00o_2(store, 4): the input cursor holds
 *   rows (count, transport_name); each is recorded on the store as dropped for being too old;
 * - type 3, the Runnable that TaskRunner hands to its dispatcher: nothing to run.
 */
public final class OooO00o_2 implements Observer<Object>, EventStore2.Callback, Runnable {
    public final Object target;
    public final int type;

    public OooO00o_2(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onChanged(Object error) {
        if (error != null) {
            Log.w(target.getClass().getSimpleName(), "error: " + error);
        }
    }

    @Override
    public Object apply(Object input) {
        if (type == 4) {
            Cursor cursor = (Cursor) input;
            while (cursor.moveToNext()) {
                ((EventStore2) target).recordDropped(cursor.getInt(0), EventConstants.Reason.MESSAGE_TOO_OLD, cursor.getString(1));
            }
        }
        return null;
    }

    @Override
    public void run() {
    }
}
