package app.task.defaults;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

/**
 * Abstract base for a task whose parameter list is always empty.
 */
abstract public class EmptyListTask<JobHostParametersType> {
    
    @NonNull
    public final List<JobHostParametersType> items;
    
    public EmptyListTask() {
        
        System.currentTimeMillis();
        // Collections.emptyList() is immutable, so any attempt to add to items throws
        // UnsupportedOperationException.
        this.items = Collections.emptyList();
    }
}
