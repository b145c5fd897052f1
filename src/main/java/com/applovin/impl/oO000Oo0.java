/*
 * Implements two callbacks over one captured object and a duration in seconds. a(Object) forwards
 * to r0.OooOooO, while then(Task) continues a Firebase Remote Config fetch and decides whether it
 * may proceed. If the prior task succeeded and the last fetch lies within the duration, it returns
 * an immediate status-2 result. If a backoff end time is still ahead, it yields a
 * FetchThrottledException task. Otherwise it waits for both the installation ID and token lookups
 * and runs FetchContinuation. The throttle and fetch paths then chain into oO00o00O on the fetch's
 * executor with the same timestamp.
 */
package com.applovin.impl;

import android.text.format.DateUtils;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.OooO00o_2;

import fetch.FetchContinuation;

import installations.InstallationIdSource;

import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import throttling.FetchThrottledException;

public final class oO000Oo0 implements cc.a, Continuation {

    public final Object OooOO0;
    public final long OooO;

    public oO000Oo0(Object target, long durationSeconds) {
        this.OooOO0 = target;
        this.OooO = durationSeconds;
    }

    @Override
    public void a(Object obj) {
        r0.OooOooO((s0.a) OooOO0, OooO, (s0) obj);
    }

    @Override
    public Object then(Task task) {
        OooO00o_2 remoteConfigFetch = (OooO00o_2) OooOO0;
        int[] staticValues = OooO00o_2.OooOO0O;
        long currentTime = remoteConfigFetch.OooO0Oo.currentTimeMillis();
        Date date = new Date(currentTime);
        Date futureExpiryDate = null;
        com.google.firebase.remoteconfig.internal.OooO0O0_2 fetchMetadata = remoteConfigFetch.OooO0oo;

        if (task.isSuccessful()) {
            Date lastSuccessfulFetchTime = new Date(fetchMetadata.OooO00o.getLong("last_fetch_time_in_millis", -1L));
            boolean isRateLimited;
            // When the stored time equals the OooO0O0_2.OooO0Oo constant, no minimum-interval
            // window applies and the fetch is not short-circuited here.
            if (lastSuccessfulFetchTime.equals(com.google.firebase.remoteconfig.internal.OooO0O0_2.OooO0Oo)) {
                isRateLimited = false;
            } else {
                // Example: a last fetch at 1,000,000 ms with a 3600-second duration gives an
                // expiry of 4,600,000 ms. A call at 2,000,000 ms falls before it and returns the
                // status-2 result without fetching.
                Date expiry = new Date(lastSuccessfulFetchTime.getTime() + TimeUnit.SECONDS.toMillis(this.OooO));
                isRateLimited = date.before(expiry);
            }
            if (isRateLimited) {
                return Tasks.forResult(new com.google.firebase.remoteconfig.internal.OooO00o_2.OooO00o_3(2, null, null));
            }
        }

        // The backoff check also runs when the incoming task failed, so a failed task still leads
        // either to a fetch or to a throttle error.
        Date currentBackoff = fetchMetadata.OooO00o().OooO0O0;
        if (date.before(currentBackoff)) {
            futureExpiryDate = currentBackoff;
        }

        Executor executor = remoteConfigFetch.OooO0OO;
        Task fetchThrottleCheck;
        if (futureExpiryDate != null) {
            // The message shows the remaining wait as elapsed time; for example, 90,000 ms left
            // becomes 90 seconds, formatted as 01:30. The exception also carries the backoff end
            // time in milliseconds.
            fetchThrottleCheck = Tasks.forException(
                    new FetchThrottledException((String.format(
                            "Fetch is throttled. Please wait before calling fetch again: %s",
                            DateUtils.formatElapsedTime(
                                    TimeUnit.MILLISECONDS.toSeconds(futureExpiryDate.getTime() - date.getTime()))))
                            , futureExpiryDate.getTime()));
        } else {
            InstallationIdSource remoteConfigMetadataClient = remoteConfigFetch.OooO00o;
            Task<String> taskOfID = remoteConfigMetadataClient.getId();
            Task taskOfToken = remoteConfigMetadataClient.getToken();
            // whenAllComplete finishes even if either lookup fails, so such failures reach
            // FetchContinuation instead of failing this chain directly.
            fetchThrottleCheck = Tasks.whenAllComplete(taskOfID, taskOfToken)
                    .continueWithTask(executor, new FetchContinuation(remoteConfigFetch, taskOfID, taskOfToken, date));
        }

        // Both branches share this final continuation, which receives the same date captured at
        // the start of then(Task).
        return fetchThrottleCheck.continueWithTask(executor, new oO00o00O(3, remoteConfigFetch, date));
    }
}
