/*
 * Holds the state of one connection to the in-app review service: context and intent, the current
 * connection and service interface, a bound flag, and the tasks waiting on that service. Work is
 * posted to a background Handler shared by name. UnbindTask and UnlinkDeathTask reset the
 * connection fields, and failPendingTasks ends every waiting task with a RemoteException. The lock
 * guards pendingTasks, which TaskRemovalListener also edits.
 */
package inappreview;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.Process;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class ServiceBinder {

  /**
   * Maps service name to Handler across all instances; serviceName is fixed in the constructor, so
   * every ServiceBinder shares one handler thread.
   */
  public static final HashMap handlers = new HashMap<>();

  public final Context context;
  public final PlayLogger logger;

  /**
   * The list of pending requests.
   */
  public final ArrayList pendingRequests = new ArrayList<>();

  public final String serviceName;

  public final Intent serviceIntent;

  public final WeakReference weakOwner;

  @Nullable
  public ServiceConnectionImpl serviceConnection;

  @Nullable
  public IInterface service;

  /**
   * The set of pending {@link TaskCompletionSource}s. These are completed with an exception
   * when {@link #failPendingTasks()} is called.
   */
  public final HashSet pendingTasks = new HashSet<>();

  /**
   * Guards pendingTasks; failPendingTasks and TaskRemovalListener both synchronize on it.
   */
  public final Object lock = new Object();

  /** Death recipient linked to the service's binder. */
  public final ServiceDeathRecipient deathRecipient = new ServiceDeathRecipient(this);

  public final AtomicInteger requestCounter = new AtomicInteger(0);

  public boolean isBound;

  public ServiceBinder(
      Context context,
      PlayLogger logger,
      Intent intent) {
    this.context = context;
    this.logger = logger;
    this.serviceName = "com.google.android.finsky.inappreviewservice.InAppReviewService";
    this.serviceIntent = intent;
    this.weakOwner = new WeakReference<>(null);
  }

  /**
   * Returns the Handler shared by all binders with this service name, starting its thread on
   * first use.
   */
  public final Handler getHandler() {
    // Holding the map's monitor stops two callers from each starting a thread for the same name.
    synchronized (handlers) {
      if (!handlers.containsKey(serviceName)) {
        HandlerThread thread =
            new HandlerThread(this.serviceName, Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();
        handlers.put(this.serviceName,
            new Handler(thread.getLooper()));
      }
      return (Handler) handlers.get(this.serviceName);
    }
  }

  public final void failPendingTasks() {
    synchronized (lock) {
      for (TaskCompletionSource source : (HashSet<TaskCompletionSource>) pendingTasks) {
        final String name = this.serviceName;
        // Each task gets its own exception, whose message is the service name followed by " :
        // Binder has died."
        final RemoteException exception = new RemoteException(
            String.valueOf(name).concat(" : Binder has died."));
        source.trySetException(exception);
      }
      // Clearing afterwards means each source is failed at most once by this method.
      pendingTasks.clear();
    }
  }
}
