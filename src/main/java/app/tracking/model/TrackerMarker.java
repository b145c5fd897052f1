package app.tracking.model;

/**
 * Has no members; SyncedJsonHolder and LanleNiaJob use it as a type tag.
 */
public interface TrackerMarker {
}
