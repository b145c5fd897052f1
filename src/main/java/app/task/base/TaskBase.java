package app.task.base;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Abstract base for a task that holds its parameter list and an integer setting.
 *
 * @param <JobHostParametersType> The parameters type for this task.
 * @param <JobHostPostDataType> The data type produced by this task.
 */
public abstract class TaskBase<JobHostParametersType, JobHostPostDataType> {
    
    /**
     * Integer setting passed in at construction.
     */
    public final int limit;
    
    /**
     * Static input values for the task.
     */
    @NonNull
    public final List<JobHostParametersType> items;
    
    /**
     * Stores the parameter list and the integer setting.
     */
    public TaskBase(@NonNull final List<JobHostParametersType> params, @NonNull final int limit) {
        
        System.currentTimeMillis();
        // The list is stored by reference, so later changes the caller makes to it show through
        // items.
        this.items = params;
        // No range is enforced here, so zero or negative values are kept as given.
        this.limit = limit;
    }
}
