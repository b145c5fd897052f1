/*
 * Turns billing events into log requests and passes them to an EventLogSender. logBillingEvent and
 * logSetupEvent each wrap one event, adding the shared clientInfo when it is present.
 * logItemsEvent builds an item payload and hands it to logSampledPayload, which first computes a
 * per-device bucket from the Android ID. Every method catches Throwable, so a logging failure is
 * reported through zzb and never reaches the caller.
 */
package app.billing.impl;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzbg;
import com.google.android.gms.internal.play_billing.zzgh;
import com.google.android.gms.internal.play_billing.zzgl;
import com.google.android.gms.internal.play_billing.zzgw;
import com.google.android.gms.internal.play_billing.zzgy;
import com.google.android.gms.internal.play_billing.zzhb;
import com.google.android.gms.internal.play_billing.zzhd;
import com.google.android.gms.internal.play_billing.zzhe;
import com.google.android.gms.internal.play_billing.zzhk;
import com.google.android.gms.internal.play_billing.zzhl;

import java.util.List;

public final class BillingEventLogger implements BillingLogger {
    public final EventLogSender logSender;
    public final zzhb clientInfo;
    public final Context context;

    public BillingEventLogger(Context context, zzhb clientInfo) {
        EventLogSender eventLogSender = new EventLogSender(context);
        logSender = eventLogSender;
        this.clientInfo = clientInfo;
        this.context = context;
    }

    /**
     * A null event, such as the BillingLogs factories return when building fails, is ignored.
     */
    public final void logBillingEvent(@Nullable zzgh event) {
        if (event == null) return;

        try {
            zzhk logRequestBuilder = zzhl.zzz();
            // clientInfo is optional here; without it the request carries only the event.
            if (clientInfo != null) {
                logRequestBuilder.zzl(clientInfo);
            }

            logRequestBuilder.zzi(event);
            logSender.send((zzhl) logRequestBuilder.zzc());
        } catch (Throwable t) {
            zzb.zzm("BillingLogger", "Unable to log.", t);
        }
    }

    public final void logSetupEvent(@Nullable zzgl setupEvent) {
        if (setupEvent == null) return;

        try {
            zzhk logRequestBuilder = zzhl.zzz();
            if (clientInfo != null) {
                logRequestBuilder.zzl(clientInfo);
            }

            logRequestBuilder.zzj(setupEvent);
            logSender.send((zzhl) logRequestBuilder.zzc());
        } catch (Throwable t) {
            zzb.zzm("BillingLogger", "Unable to log.", t);
        }
    }

    /**
     * The payload records code, a fixed false, flag and the list; if building fails, null is
     * passed on and logSampledPayload drops it.
     */
    public final void logItemsEvent(List list, int code, boolean flag) {
        try {
            int version = BillingLogs.loggingVersion;

            @Nullable zzgy sampledPayload = null;
            try {
                zzgw builder = zzgy.zzz();
                builder.zzn(code);
                builder.zzm(false);
                builder.zzl(flag);
                builder.zzi(list);

                sampledPayload = (zzgy) builder.zzc();
            } catch (Exception exception) {
                zzb.zzm("BillingLogger", "Unable to create logging payload", exception);
            }

            logSampledPayload(sampledPayload);
        } catch (Throwable t) {
            zzb.zzm("BillingLogger", "Unable to log.", t);
        }
    }

    public final void logSampledPayload(@Nullable zzgy payload) {
        // Nothing is sent unless both a payload and clientInfo exist, unlike the other log
        // methods, where clientInfo is optional.
        if (payload == null || clientInfo == null) return;

        try {
            Context context = this.context;

            // Sampling check on the hashed Android ID
            try {
                ContentResolver contentResolver = context == null ? null : context.getContentResolver();

                String androidId = contentResolver != null
                        ? Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                        : null;

                // The Android ID is hashed through zzbg and reduced modulo 100, giving -99 to 99
                // because Java's remainder keeps the sign; a missing ID or context yields 0.
                long signedRemainder = (androidId == null ? 0 : zzbg.zza().zza(androidId).zza()) % 100 % 100L;

                // Negative remainders are shifted into 0 to 99, so -37 becomes 63 while 42 stays
                // 42.
                int sample_rate = signedRemainder < 0 ? (int) signedRemainder + 100 : (int) signedRemainder;

                if (sample_rate >= 0) {
                    return;
                }
            } catch (Exception exception) {
                // Without a sampling decision the payload is not logged
                return;
            }

            zzhk logRequestBuilder = zzhl.zzz();
            logRequestBuilder.zzl(clientInfo);
            logRequestBuilder.zzk(payload);

            zzhd sample = zzhe.zzz();
            // The static LogSampler.sampled flag is set once under the class lock, so every logger
            // instance shares it.
            synchronized (LogSampler.class) {
                if (!LogSampler.sampled) {
                    LogSampler.sampled = true;
                }
            }
            sample.zzi(false);
            logRequestBuilder.zzm(sample);

            logSender.send((zzhl) logRequestBuilder.zzc());
        } catch (Throwable t) {
            zzb.zzm("BillingLogger", "Unable to log.", t);
        }
    }
}
