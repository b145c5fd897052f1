package app.match;

/**
 * A source that a list item (player.item.DrawableItem) stands for.
 */
public interface DataSource {
}
