package ui.adapter;

/**
 * Holds list items for a view-holder based list.
 */
public class ViewHolderHost {
    /** Base of the items such a list shows. */
    public static class ViewHolderItem {
    }
}
