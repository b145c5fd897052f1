package com.google.android.gms.internal.base;

import compat.ReceiverCompatBase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.Nullable;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

/**
 * Registers a broadcast receiver and returns whatever Context.registerReceiver returns. When
 * zan.zaa() reports true, it uses the overload that takes a flags argument and passes the value 2.
 * Otherwise it uses the two-argument overload.
 */
public final class zao extends ReceiverCompatBase {
    @ResultIgnorabilityUnspecified
    @Deprecated
    @Nullable
    public static Intent zaa(Context context, @Nullable BroadcastReceiver receiver, IntentFilter filter) {
        if (zan.zaa()) {
            return context.registerReceiver(
                    receiver, filter, zan.zaa() ? 2 : 0);
        } else {
            return context.registerReceiver(receiver, filter);
        }
    }
}
