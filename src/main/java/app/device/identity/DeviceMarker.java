package app.device.identity;

/**
 * Marker interface.
 */
public interface DeviceMarker {}
