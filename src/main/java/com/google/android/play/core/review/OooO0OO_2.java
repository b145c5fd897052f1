package com.google.android.play.core.review;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.review.ReviewManager;
import inappreview.CallbackStub;

/**
 * The review service's answer to a review request: completes the request's task with the
 * ReviewInfo built from the answer bundle.
 */
public final class OooO0OO_2 extends CallbackStub {
    private final ReviewManager reviewManager;
    private final TaskCompletionSource<ReviewInfo> taskSource;

    public OooO0OO_2(ReviewManager reviewManager, TaskCompletionSource<ReviewInfo> taskSource) {
        this.reviewManager = reviewManager;
        this.taskSource = taskSource;
    }

    public void zzb(Bundle bundle) {
        ReviewManager.logger.debug("onGetLaunchReviewFlowInfo", new Object[0]);
        PendingIntent intent = (PendingIntent) bundle.get("confirmation_intent");
        boolean noOp = bundle.getBoolean("is_review_no_op");
        taskSource.trySetResult(ReviewInfo.zzc(intent, noOp));
    }
}
