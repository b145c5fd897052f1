package event

/** Event-bus message (no payload). */
class AdLoadedEvent
