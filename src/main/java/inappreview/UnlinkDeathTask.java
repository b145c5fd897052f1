/*
 * Task that detaches the death recipient from the service binder and marks it unbound, leaving
 * serviceConnection as is.
 */
package inappreview;

public final class UnlinkDeathTask extends ServiceTask {
  public final ServiceConnectionImpl manager;

  public UnlinkDeathTask(ServiceConnectionImpl connection) {
    this.manager = connection;
  }

  @Override
  public final void execute() {
    final ServiceConnectionImpl conn = manager;
    final ServiceBinder binder = conn.binder;

    binder.logger.log("unlinkToDeath");
    // Requires binder.service to be non-null at this point.
    binder.service.asBinder().unlinkToDeath(binder.deathRecipient, 0);
    binder.service = null;
    binder.isBound = false;
  }
}
