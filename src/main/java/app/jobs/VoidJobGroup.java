/*
 * Job group with no post data, built with a worker limit of 1.
 */
package app.jobs;

import androidx.annotation.NonNull;

import java.util.List;

public abstract class VoidJobGroup extends JobGroup<Void> {
    public VoidJobGroup(@NonNull List tasks) {
        super(tasks, 1);
    }
}
