/*
 * Lets an owner receive the placeholder factory it should use.
 */
package ui.overlay;

public interface PlaceholderFactoryListener {
    void setFactory(PlaceholderFactory<?> placeholderFactory);
}
