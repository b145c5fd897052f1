/*
 * Empty marker interface that declares no methods.
 */
package app.config;

public interface SettingsMarker {
}
