/*
 * Keeps a single process-wide wrapper around LocalBroadcastManager so callers can register
 * receivers, unregister them and send in-process broadcasts through one shared context. The
 * instance is created lazily by getInstance, and every operation swallows any Throwable, so a
 * failed call leaves no trace for the caller.
 */
package com.dorvalor.plugin.broadcast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * this is local broadcast register
 *
 */
public class ReceiverRegistry {

    Context context;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private volatile static ReceiverRegistry instance;

    private ReceiverRegistry(Context context) {
        this.context = context;
    }

    public static ReceiverRegistry getInstance(Context context) {
        if (instance == null) {
            synchronized (ReceiverRegistry.class) {
                if (instance == null) {
                    // Only the application context is kept, so the singleton holds no Activity;
                    // the context passed on any later call is ignored.
                    instance = new ReceiverRegistry(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public final void registerReceiver(BroadcastReceiver receiver, IntentFilter intentFilter) {
        try {
            LocalBroadcastManager.getInstance(context).registerReceiver(receiver, intentFilter);
        } catch (Throwable th) {

        }
    }

    /**
     * Both attempts are wrapped separately, so a failure in the first still lets the second run.
     */
    public final void unregisterReceiver(BroadcastReceiver broadcastReceiver) {
        try {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver);
        } catch (Throwable th) {
        }
        try {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver);
        } catch (Throwable th) {
        }
    }

    public final void sendBroadcast(Intent intent) {
        try {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } catch (Throwable th) {
        }
    }
}
