/*
 * Empty interface: it declares no members, so implementing it requires nothing.
 */
package app.tracking.api;

public interface TrackerApi {
}
