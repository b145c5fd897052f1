package app.compat2;

import android.graphics.drawable.Drawable;

/**
 * Holds a drawable.
 */
public interface DrawableHolder {

    /**
     * Get drawable from the holder.
     */
    Drawable getDrawable();

    /**
     * Set a drawable to the holder.
     *
     * @param who The drawable to set.
     * @see #getDrawable()
     */
    void setDrawable(Drawable who);

}
