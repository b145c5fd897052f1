/*
 * Empty marker interface that JobGroup implements to tag grouped task types.
 */
package app.jobs;

public interface JobStep {
}
