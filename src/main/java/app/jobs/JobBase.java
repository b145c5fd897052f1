/*
 * Abstract job base, an EmptyListTask over Object marked as JobSpec.
 */
package app.jobs;

import app.task.defaults.EmptyListTask;

public abstract class JobBase extends EmptyListTask<Object> implements JobSpec {
}
