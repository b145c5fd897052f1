package app.analytics;

/** Posted on the event bus when the ad SDK finished initialising. */
public final class AdsReadyEvent {
}
