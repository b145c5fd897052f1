package events;

/**
 * A message posted to a dialog: a text for it to show.
 */
public class MessageEvent {
    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
