/*
 * Keeps pendingTasks limited to unfinished tasks by removing each source once its task completes.
 */
package inappreview;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * OnCompleteListener that removes its {@link TaskCompletionSource} from {@link
 * ServiceBinder#pendingTasks} after completion.
 */
public final class TaskRemovalListener<T> implements OnCompleteListener<T> {

  public final ServiceBinder manager;

  public final TaskCompletionSource source;

  public TaskRemovalListener(ServiceBinder manager, TaskCompletionSource source) {
    this.manager = manager;
    this.source = source;
  }

  @Override
  public final void onComplete(Task<T> task) {
    final ServiceBinder binder = this.manager;
    final TaskCompletionSource source = this.source;

    // Sharing the lock with failPendingTasks stops removal from changing the set during its
    // iteration; removing a source that is already gone does nothing.
    synchronized (binder.lock) {
      binder.pendingTasks.remove(source);
    }
  }
}
