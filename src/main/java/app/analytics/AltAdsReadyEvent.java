package app.analytics;

/** Posted on the event bus when the ad SDK finished initialising in its alternative mode. */
public final class AltAdsReadyEvent {
}
