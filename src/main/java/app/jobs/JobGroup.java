/*
 * Passes its task list and worker limit straight to TaskBase, and subclasses choose the post data
 * type.
 */
package app.jobs;

import androidx.annotation.NonNull;

import java.util.List;

import app.task.base.TaskBase;

public abstract class JobGroup<JobHostPostDataType> extends TaskBase<Object, JobHostPostDataType> implements JobStep {
    public JobGroup(@NonNull List tasks, @NonNull int maximumWorkerLimit) {
        super(tasks, maximumWorkerLimit);
    }
}
