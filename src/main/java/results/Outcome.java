package results;

/**
 * The outcome of a request: success or failure, with a message.
 */
public final class Outcome {
    public final boolean success;
    public final String message;

    public Outcome(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
