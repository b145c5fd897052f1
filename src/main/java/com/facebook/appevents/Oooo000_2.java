/*
 * Runs one of two background tasks, chosen by the integer passed to the constructor. Task 0
 * fetches a set of pairs from OooOOOO_2.OooO0OO and calls o0OOO0o_2.OooO0oo once for each distinct
 * application id. Any other value runs CleanupTask.execute. Each task is skipped when
 * FacebookLogger.isBlocked reports its class, and any Throwable it raises goes to
 * FacebookLogger.handleThrowable instead of propagating.
 */
package com.facebook.appevents;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import cleanup.CleanupTask;
import app.facebook.FacebookLogger;
import startup.StartupTasks;

public final class Oooo000_2 implements Runnable {
    // Selects which task run() performs
    public final int OooO;

    public Oooo000_2(int taskId) {
        this.OooO = taskId;
    }

    @Override
    public final void run() {
        switch (OooO) {
            case 0:
                HashSet hashSet = new HashSet();
                String name = OooOOOO_2.OooO00o;

                Set pairs = null;
                // When the class is blocked or the fetch throws, pairs stays null and the task
                // returns below without any calls.
                if (!FacebookLogger.isBlocked(OooOOOO_2.class)) {
                    try {
                        pairs = OooOOOO_2.OooO0OO.OooO0o();
                    } catch (Throwable th) {
                        FacebookLogger.handleThrowable(OooOOOO_2.class, th);
                    }
                }
                if (pairs == null) {
                    return;
                }
                // Collect the distinct application ids and pass each one on
                Iterator it = pairs.iterator();
                while (it.hasNext()) {
                    // The HashSet removes duplicates, so pairs with ids A, A and B lead to two
                    // calls, not three.
                    hashSet.add(((OooO00o_2) it.next()).OooO0O0());
                }
                Iterator it2 = hashSet.iterator();
                while (it2.hasNext()) {
                    String applicationId = (String) it2.next();
                    com.facebook.internal.o0OOO0o_2.OooO0oo(applicationId, true);
                }
                return;
            default:
                StartupTasks startupTasks = StartupTasks.INSTANCE;
                // When blocked, nothing runs; a failure in execute is logged through
                // handleThrowable and not rethrown.
                if (!FacebookLogger.isBlocked(StartupTasks.class)) {
                    try {
                        CleanupTask.execute();
                        return;
                    } catch (Throwable th2) {
                        FacebookLogger.handleThrowable(StartupTasks.class, th2);
                        return;
                    }
                }
                return;
        }
    }
}
