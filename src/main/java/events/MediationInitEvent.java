package events;

/**
 * Event posted on the EventBus (posted by MainActivity once the mediation SDK is initialised).
 */
public class MediationInitEvent {
}
