/*
 * Static factories that build logging payloads from billing results and codes, plus a lookup from
 * broadcast action names to zzgv values. Each factory returns null instead of throwing, and the
 * BillingEventLogger methods skip null payloads.
 */
package app.billing.impl;

import androidx.annotation.Nullable;

import com.android.billingclient.api.OooO00o_2;
import com.google.android.gms.internal.play_billing.zzal;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzgg;
import com.google.android.gms.internal.play_billing.zzgh;
import com.google.android.gms.internal.play_billing.zzgk;
import com.google.android.gms.internal.play_billing.zzgl;
import com.google.android.gms.internal.play_billing.zzgn;
import com.google.android.gms.internal.play_billing.zzgr;
import com.google.android.gms.internal.play_billing.zzgv;

public final class BillingLogs {
    public static final int loggingVersion;

    static {
        loggingVersion = 0;
        // The map of broadcast action strings to their zzgv representations.
        final zzal billingReceiverEventType = BillingLogger.BROADCAST_ACTIONS;
    }

    /**
     * Names absent from BillingLogger.BROADCAST_ACTIONS map to BROADCAST_ACTION_UNSPECIFIED rather
     * than to null.
     */
    public static zzgv fromEventName(String eventName) {
        return (zzgv) BillingLogger.BROADCAST_ACTIONS.getOrDefault(eventName, zzgv.BROADCAST_ACTION_UNSPECIFIED);
    }

    @Nullable
    public static zzgh createLoggingPayload(int i, int i2, OooO00o_2 billingResult) {
        try {
            zzgg logBuilder = zzgh.zzz();
            zzgn result = zzgr.zzz();
            result.zzk(billingResult.OooO00o);
            result.zzj(billingResult.OooO0O0);
            result.zzl(i);
            logBuilder.zzi(result);
            logBuilder.zzk(i2);

            return (zzgh) logBuilder.zzc();
        } catch (Exception exception) {
            zzb.zzm("BillingLogger", "Unable to create logging payload", exception);
            return null;
        }
    }

    @Nullable
    public static zzgl createCodePayload(int responseCode) {
        try {
            zzgk builder = zzgl.zzz();
            builder.zzj(responseCode);

            return (zzgl) builder.zzc();
        } catch (Exception exception) {
            zzb.zzm("BillingLogger", "Unable to create logging payload", exception);
            return null;
        }
    }
}
