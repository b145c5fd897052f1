package com.google.android.play.core.review;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import app.review.ReviewManagerImpl;

/**
 * The app's review manager: requests go through its own client (OooO00o); launching the review
 * flow is the Play review library's.
 */
public final class OooO0O0_2 {
    public final ReviewManagerImpl OooO00o;

    public OooO0O0_2(ReviewManagerImpl client) {
        this.OooO00o = client;
    }

    @NonNull
    public Task<Void> launchReviewFlow(@NonNull Activity activity, @NonNull ReviewInfo reviewInfo) {
        return ReviewManagerFactory.create(activity).launchReviewFlow(activity, reviewInfo);
    }
}
