/*
 * Task that unbinds the context from the service when one is held, clears the connection fields,
 * then fails waiting tasks.
 */
package inappreview;

public final class UnbindTask extends ServiceTask {
  public final ServiceBinder manager;

  public UnbindTask(ServiceBinder connection) {
    this.manager = connection;
  }

  @Override
  public final void execute() {
    final ServiceBinder binder = this.manager;

    if (binder.service != null) {
      binder.logger.log("Unbind from service.");
      binder.context.unbindService(binder.serviceConnection);
      binder.isBound = false;
      binder.service = null;
      binder.serviceConnection = null;
    }

    // Runs even when nothing was bound, so pending tasks are still failed.
    binder.failPendingTasks();
  }
}
