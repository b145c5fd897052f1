/*
 * Builds one constant, filled once when the interface initialises, that maps the billing library's
 * broadcast action strings to their zzgv kinds.
 */
package app.billing.impl;

import com.google.android.gms.internal.play_billing.zzal;
import com.google.android.gms.internal.play_billing.zzgv;

/**
 * Receives the billing client's log records.
 */
public interface BillingLogger {
    /** Broadcast action names and their kinds. */
    zzal BROADCAST_ACTIONS = Actions.create();

    final class Actions {
        private Actions() {
        }

        /**
         * Called only by the BROADCAST_ACTIONS initialiser; each of the three action strings is
         * put with its matching zzgv constant.
         */
        static zzal create() {
            zzal map = new zzal();
            map.put("com.android.vending.billing.PURCHASES_UPDATED", zzgv.PURCHASES_UPDATED_ACTION);
            map.put("com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED", zzgv.LOCAL_PURCHASES_UPDATED_ACTION);
            map.put("com.android.vending.billing.ALTERNATIVE_BILLING", zzgv.ALTERNATIVE_BILLING_ACTION);
            return map;
        }
    }
}
