/*
 * Checks the installation id task and then the token task. It turns the first failure into a
 * failed task that wraps that task's exception with a message naming it. When both succeeded, it
 * completes at once with a new OooO00o_3.
 */
package fetch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.OooO00o_2;

import java.util.Date;

/**
 * Runs a config fetch once the installation id and token are known; fails with their error when
 * one of them failed.
 */
public final class FetchContinuation implements Continuation<java.util.List<Task<?>>, Task<Object>> {
    private final OooO00o_2 handler;
    private final Task<String> idTask;
    private final Task<?> tokenTask;
    private final Date date;

    public FetchContinuation(OooO00o_2 handler, Task<String> idTask, Task<?> tokenTask, Date date) {
        this.handler = handler;
        this.idTask = idTask;
        this.tokenTask = tokenTask;
        this.date = date;
    }

    @Override
    public Task<Object> then(Task<java.util.List<Task<?>>> task) {
        // The id is checked first, so when both tasks failed the error carries the id task's
        // exception; the incoming task's list is not read.
        if (!idTask.isSuccessful()) {
            return Tasks.forException(new Exception("Firebase Installations failed to get installation ID for fetch.", idTask.getException()));
        }
        if (!tokenTask.isSuccessful()) {
            return Tasks.forException(new Exception("Firebase Installations failed to get installation auth token for fetch.", tokenTask.getException()));
        }
        // Both succeeded: an already-completed task holding an OooO00o_3 built from 0 and two
        // nulls.
        return Tasks.forResult(new OooO00o_2.OooO00o_3(0, null, null));
    }
}
