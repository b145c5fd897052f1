/*
 * A message-only Throwable that returns itself from fillInStackTrace, so each instance is cheap to
 * build.
 */
package app.ads;

public final class LightweightException extends Throwable {
    public LightweightException(String s){
        super(s);
    }
    // Skips capturing the stack trace.
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this;
    }
}
