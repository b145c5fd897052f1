/*
 * Receives the in-app review request task from RateClickListener. On success, the ReviewInfo is
 * passed to the manager's launchReviewFlow with the fragment's activity. On failure, the exception
 * is treated as a ReviewException and its checkStatus is called.
 */
package com.google.android.orionstream.fragment.stream

import android.app.Activity
import app.pending.ReviewFlowListener
import app.review.ReviewException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.OooO0O0_2
import com.google.android.play.core.review.ReviewInfo

class ReviewTaskListener(private val manager: OooO0O0_2, private val fragment: MoviePlayWebFragment) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val result = task.result

            // Request To Open Review Panel
            val activity = fragment.context as? Activity ?: return
            // If the fragment has no Activity context (e.g. detached), the review panel is skipped.
            val flow = manager.launchReviewFlow(activity, result)
            // The flow's completion goes to a new ReviewFlowListener, and nothing else here waits
            // on it.
            flow.addOnCompleteListener(ReviewFlowListener())
        }
        else {
            // The missing-connection path in RateClickListener fails with a ReviewException, which
            // matches this cast.
            val exception = task.exception as ReviewException
            exception.checkStatus()
        }
    }
}
