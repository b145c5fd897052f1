/*
 * Runs one startup action chosen by an integer code. Code 0 sets the integrity feature's enabled
 * flag and then reads its sampling flag from a gatekeeper keyed by the application id. Separate
 * crash-guard checks and handlers wrap the logger class and the feature class. Every other code
 * reads a static field of the alarm scheduler receiver.
 */
package app.startup;

import com.facebook.internal.o00oO0o_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import crashguard.FacebookLogger;
import integrity.IntegrityFeature;
import sdk.SdkSettings;

public final class InitTask implements Runnable {
    /**
     * Picks the branch in run(); only 0 has its own case.
     */
    public final int taskType;

    public InitTask(int type) {
        taskType = type;
    }

    @Override
    public final void run() {
        switch (taskType) {
        case 0:
        {
            // Enables the integrity feature and reads its sampling gatekeeper
            Class<AppEventsLogger> cls = AppEventsLogger.class;
            if (!FacebookLogger.isDisabled(cls)) {
                try {
                    IntegrityFeature feature = IntegrityFeature.INSTANCE;
                    if (!FacebookLogger.isDisabled(IntegrityFeature.class)) {
                        try {
                            // The enabled flag is set before the gatekeeper read, so it stays true
                            // even if that read throws.
                            IntegrityFeature.enabled = true;
                            o00oO0o_2 helper = o00oO0o_2.OooO00o;
                            IntegrityFeature.sampleEnabled = o00oO0o_2.OooO0O0("FBSDKFeatureIntegritySample", SdkSettings.getApplicationId(), false);
                        } catch (Throwable x) {
                            FacebookLogger.handleThrowable(IntegrityFeature.class, x);
                        }
                    }
                } catch (Throwable x) {
                    FacebookLogger.handleThrowable(cls, x);
                }
            }
            break;
        }
        default:
            int killable = AlarmManagerSchedulerBroadcastReceiver.OooO00o;
            break;
        }
    }
}
