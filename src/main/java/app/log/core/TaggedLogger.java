package app.log.core;

import android.util.Log;

import androidx.annotation.NonNull;

/**
 * Pairs a Logger2 with a fixed tag and prefix, so callers log without passing them each time.
 */
public final class TaggedLogger {
    
    @NonNull
    public final Logger2 logger;
    
    @NonNull
    public final String tag;
    
    @NonNull
    public final String prefix;
    
    public TaggedLogger(@NonNull final Logger2 logger, @NonNull final String tag, @NonNull final String prefix) {
        
        this.logger = logger;
        this.tag = tag;
        this.prefix = prefix;
    }
    
    //*** Accessor ***
    
    /**
     * Logs a message at {@link Log#VERBOSE} priority with this logger's tag and prefix.
     *
     * @param message The message.
     */
    public void log(@NonNull String message) {
        
        // VERBOSE is below INFO, so Logger2 drops these messages unless forced logging is on.
        logger.log(this.tag, Log.VERBOSE, this.prefix, message);
    }
    
}
