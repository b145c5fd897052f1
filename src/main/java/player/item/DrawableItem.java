/*
 * A ViewHolderHost list item that pairs a fixed DataSource with a Drawable icon, which stays null
 * until assigned.
 */
package player.item;

import android.graphics.drawable.Drawable;

import app.match.DataSource;

import ui.adapter.ViewHolderHost;

public final class DrawableItem extends ViewHolderHost.ViewHolderItem {
    public final DataSource source;

    public Drawable icon;

    public DrawableItem(DataSource source) {
        this.source = source;
    }
}
