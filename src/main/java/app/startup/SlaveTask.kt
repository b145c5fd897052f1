package app.startup

/** A task handed to a SlaveState (AnalyticsEventAdapter's argument). */
class SlaveTask
