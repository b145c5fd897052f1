/*
 * Handles the rate button on the playback screen, using the star value that RatingChangeListener
 * stores in the fragment's ratio. With no stars nothing happens, below four stars a thank-you
 * notice is shown, and four or more marks "has:rated" in storage and requests an in-app review.
 * The request either fails at once with a ReviewException when no connection manager exists, or is
 * queued on the connection manager and posted to its handler; ReviewTaskListener then receives the
 * finished task. In both non-zero cases the rating layout is hidden afterwards.
 */
package com.google.android.orionstream.fragment.stream

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import app.review.ReviewException
import app.review.ReviewManagerImpl
import app.review.ReviewRequestTask
import app.storage.MmkvHelper
import app.ui.ViewUtils
import com.cine.cloud.movie.free.taballa.R
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.orionstream.utils.DialogUtils
import com.google.android.play.core.review.OooO0O0_2
import com.google.android.play.core.review.ReviewInfo
import inappreview.PlayLogger
import inappreview.ServiceConnectTask
import inappreview.TaskRemovalListener

class RateClickListener(private val fragment: MoviePlayWebFragment, private val layout: LinearLayout?) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Zero means no star was chosen, so the click is ignored and the layout stays visible.
        if (fragment.ratio == 0f) {
            return
        }

        // e.g. 3.5 stars shows the notice, while 4.0 takes the review branch.
        if (fragment.ratio < 4) {
            // Requires the fragment to be attached to an Activity, because the cast fails
            // otherwise.
            val activity = fragment.context as Activity
            DialogUtils.showTitledNotice(activity,
                4,
                fragment.getString(R.string.str_information),
                fragment.getString(R.string.str_rate_thank_user))
        } else {
            MmkvHelper.putBoolean("has:rated", true)

            // Request To Open Review Panel
            val activity = fragment.context as Activity
            val applicationContext = activity.applicationContext
            // Falls back to the activity itself when it has no application context.
            val context: Context = applicationContext ?: activity

            // In App Review Request
            val manager = OooO0O0_2(ReviewManagerImpl(context))
            val service = manager.OooO00o
            val logger = ReviewManagerImpl.logger
            logger.debug("requestInAppReview (%s)", service.packageName)
            val request: Task<ReviewInfo>
            val connectionManager = service.connectionManager
            if (connectionManager == null) {
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore",
                        PlayLogger.format(logger.tag,
                            "Play Store app is either not installed or not the official version", arrayOf<Any>()))
                }
                // A task that has already failed, so ReviewTaskListener still runs and takes its
                // failure path.
                request = Tasks.forException(ReviewException())
            } else {
                // Queue the request and post it to the review service connection
                val source = TaskCompletionSource<ReviewInfo>()
                val requestTask = ReviewRequestTask(service, source, source)
                synchronized(connectionManager.lock) {
                    // The source is registered in pendingTasks under the lock, and
                    // TaskRemovalListener is attached to run when its task completes.
                    connectionManager.pendingTasks.add(source)
                    source.task.addOnCompleteListener(TaskRemovalListener(connectionManager, source))
                }
                synchronized(connectionManager.lock) {
                    // getAndIncrement returns the old count, so only the first request sees 0, and
                    // every later one logs that the service is already connected.
                    if (connectionManager.requestCounter.getAndIncrement() > 0) {
                        val connectionLogger = connectionManager.logger
                        if (Log.isLoggable("PlayCore", 3)) {
                            Log.d("PlayCore",
                                PlayLogger.format(connectionLogger.tag, "Already connected to the service.", arrayOf<Any>()))
                        }
                    }
                }
                val connectTask = ServiceConnectTask(connectionManager, source, requestTask)
                connectionManager.handler.post(connectTask)
                request = source.task
            }
            // Both branches reach this listener, with either the failed task or the queued
            // source's task.
            request.addOnCompleteListener(ReviewTaskListener(manager, fragment))
        }

        // Hidden after either branch, so the rating prompt disappears once a rating has been acted
        // on.
        if (layout != null) {
            ViewUtils.hide(layout)
        }
    }
}
