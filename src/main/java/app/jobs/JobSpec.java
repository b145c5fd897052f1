/*
 * Empty marker interface that JobBase implements to tag job types.
 */
package app.jobs;

public interface JobSpec {
}
