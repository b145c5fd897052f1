package events;

/**
 * Event posted on the EventBus (posted by AwsConfig after a new config is fetched, so ads reload with its units).
 */
public class AdReloadEvent {
}
