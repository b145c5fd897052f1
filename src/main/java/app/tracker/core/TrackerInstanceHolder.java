/*
 * Holds one process-wide Logger2, created on the first call to getInstance. Two helpers build a
 * message and pass it, with a TaggedLogger's tag and prefix, to that logger's log method at levels
 * 4 and 5.
 */
package app.tracker.core;

import app.log.core.Logger2;
import app.log.core.TaggedLogger;

import share.ShareText;

import androidx.annotation.NonNull;

public final class TrackerInstanceHolder {

    public static volatile Logger2 instance;

    public static final Object lock = new Object();

    // Lazily creates the shared logger instance.
    @NonNull
    public static Logger2 getInstance() {

        if (instance == null) {

            synchronized (lock) {

                // The check is repeated under the lock so that two threads that both saw null
                // create only one Logger2; volatile lets the unlocked first check see the finished
                // object.
                if (instance == null) {

                    instance = new Logger2();

                }

            }

        }

        return instance;

    }

    public static void logDiagnostic(@NonNull final TaggedLogger logger,
                                     @NonNull final String text) {

        final String logText = ShareText.joinText("Kochava Diagnostic - ", text);

        logger.logger.log(logger.tag, 4, logger.prefix, logText);

    }

    public static void logParameterFailure(@NonNull final TaggedLogger logger,
                                           @NonNull final String function,
                                           @NonNull final String parameterKey) {

        // For example, function "setX" and key "id" give "setX failure, parameter 'id' is
        // invalid".
        final String logText = function + " failure, parameter '" + parameterKey + "' is invalid";

        logger.logger.log(logger.tag, 5, logger.prefix, logText);

    }

}
