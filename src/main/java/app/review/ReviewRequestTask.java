/*
 * Runs one in-app review request over a bound service connection. execute forwards the app's
 * package name and fresh request extras to the ReviewService, and the OooO0OO_2 callback receives
 * the outcome. If the remote call fails, taskSource is failed instead.
 */
package app.review;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.OooO0OO_2;

import inappreview.PlayLogger;
import inappreview.ReviewService;
import inappreview.ServiceTask;

public final class ReviewRequestTask extends ServiceTask {

  public final ReviewManager reviewManager;
  public final TaskCompletionSource taskSource;

  public ReviewRequestTask(ReviewManager reviewManager, TaskCompletionSource onErrorSource, TaskCompletionSource taskSource) {
    super(onErrorSource);
    this.reviewManager = reviewManager;
    this.taskSource = taskSource;
  }

  @Override
  public final void execute() {
    final TaskCompletionSource taskSource = this.taskSource;
    ReviewManager reviewManager = this.reviewManager;
    // reviewManager.connection.service must already hold a ReviewService when execute runs,
    // otherwise the cast throws.
    try {
      ((ReviewService)reviewManager.connection.service).requestReview(reviewManager.packageName, ReviewRequestExtras.create(), new OooO0OO_2(reviewManager, taskSource));
    }
    catch (RemoteException remoteException) {
      PlayLogger logger = ReviewManager.logger;
      Object[] args = {reviewManager.packageName};
      // Logging is skipped unless the PlayCore tag is enabled at ERROR level, but the task is
      // failed either way.
      if (Log.isLoggable("PlayCore", Log.ERROR)) {
        Log.e("PlayCore", PlayLogger.format(logger.tag, "error requesting in-app review for %s", args), remoteException);
      }
      // trySetException does nothing if the task has already completed, so a late failure cannot
      // overwrite an earlier result.
      taskSource.trySetException(new RuntimeException(remoteException));
    }
  }
}
