/*
 * Base Runnable whose run calls execute and routes any thrown Exception to the optional
 * TaskCompletionSource; when there is none, the exception is dropped.
 */
package inappreview;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ServiceTask implements Runnable {

  @Nullable
  public final TaskCompletionSource completer;

  public ServiceTask() {
    this.completer = null;
  }

  public ServiceTask(@Nullable TaskCompletionSource taskCompletionSource) {
    this.completer = taskCompletionSource;
  }

  public abstract void execute();

  @Override
  public final void run() {
    try {
      execute();
    } catch (Exception e) {
      if (this.completer != null) {
        // trySetException leaves an already completed task unchanged rather than throwing.
        completer.trySetException(e);
      }
    }
  }
}
