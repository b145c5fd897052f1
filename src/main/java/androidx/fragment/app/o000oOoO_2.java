package androidx.fragment.app;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.storage.MmkvHelper;

/**
 * Renamed listener (no library has it): completion of MainActivity's FCM topic subscription
 * (subscribeToTopic("base")). A successful subscription sets the "fcm_browser_topic" flag, so
 * later starts skip it.
 */
public final class o000oOoO_2 implements OnCompleteListener<Void> {
    @Override
    public void onComplete(@NonNull Task<Void> task) {
        if (task.isSuccessful()) {
            MmkvHelper.INSTANCE.putBoolean("fcm_browser_topic", true);
        }
    }
}
