package app.log.core;

import app.ads.LogUtils;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.json.wrapper.JsonArrayStringable;
import app.json.wrapper.JsonObjectStringable;

import app.util.json.ObjectConverters;

/**
 * Writes to the Android log, filtering by priority unless forced logging is switched on.
 */
public final class Logger2 {
    
    public volatile boolean forcedChecked = false;
    public volatile boolean forceLogging = false;
    
    /**
     * Writes a message to the Android log, one entry per line.
     *
     * @param tag        Tag appended to the "KVA/" log tag.
     * @param priority   Level value for the log environment.
     * @param subContext Prefix written before the message.
     * @param message    The message. JSON strings and JSON values are pretty printed, throwables print their stack trace.
     */
    public void log(
            @NonNull final String tag,
            final int priority,
            @NonNull final String subContext,
            @Nullable final Object message
    ) {
        
        // The property is read once per instance, so changing it later has no effect on this
        // logger. Two threads may both read it, and both store the same result.
        if (!forcedChecked) {
            
            forceLogging = Log.isLoggable("kochava.forcelogging", Log.VERBOSE);
            forcedChecked = true;
        }
        
        // Without forced logging only INFO, WARN and ERROR are written.
        if (!forceLogging && (priority == Log.ASSERT || priority < Log.INFO)) {
            
            return;
        }
        
        String contents = "";
        
        try {
            
            // A string is tried as a JSON object, then as a JSON array, and is only logged as is
            // when neither parses.
            if (message instanceof String) {
                
                final JsonObjectStringable object = ObjectConverters.asJsonObject(message);
                
                if (object == null) {
                    
                    final JsonArrayStringable array = ObjectConverters.asJsonArray(message);
                    
                    contents = array == null ? (String) message : array.toJsonString();
                    
                } else {
                    
                    contents = object.toJsonString();
                }
                
            } else if (message instanceof JsonObjectStringable) {
                
                contents = ((JsonObjectStringable) message).toJsonString();
                
            } else if (message instanceof JsonArrayStringable) {
                
                contents = ((JsonArrayStringable) message).toJsonString();
                
            } else if (message instanceof Throwable) {
                
                contents = Log.getStackTraceString((Throwable) message);
                
            } else if (message == null) {
                
                contents = "null";
                
            } else {
                
                contents = message.toString();
            }
            
        } catch (final Throwable ignored) {
            // Conversion failures leave the message contents empty.
        }
        
        final String logTag = LogUtils.concat3("KVA", "/", tag);
        
        // The prefix goes on the first line only: prefix "Init" with contents "a\nb" writes "Init:
        // a" and then "b".
        for (String line : (subContext + ": " + contents).split("\n")) {
            
            Log.println(priority, logTag, line);
        }
    }
}
