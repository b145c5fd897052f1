package events;

/**
 * Event posted on the EventBus (posted by AwsConfig when the fetched config asks for an update).
 */
public class UpdateEvent {
}
