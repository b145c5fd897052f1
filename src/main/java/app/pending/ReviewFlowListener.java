package app.pending;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Told when the in-app review flow ended; the flow gives no result either way.
 */
public final class ReviewFlowListener implements OnCompleteListener<Void> {
    @Override
    public void onComplete(@NonNull Task<Void> task) {
        Log.d("ReviewFlowListener", "review flow finished");
    }
}
