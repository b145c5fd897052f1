/*
 * Creates the binding for the video complete layout, mapping its FrameLayout root and two child
 * views by index before the superclass constructor runs. The root goes to the base class's root
 * field, the binding is registered on the view and flagged dirty, and then a rebind is requested.
 * OooOOO clears the flag when bindings execute, and OooOOOo reports whether it is still set.
 */
package player.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.stream.module_player.R;

public final class VideoCompleteViewBindingImpl extends VideoCompleteViewBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so these two slots give mapViews an array length of 3.
        sViewsWithIds.put((R.id.stop_fullscreen), (1));
        sViewsWithIds.put((R.id.layout_reply), (2));
    }


    public VideoCompleteViewBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.OooO0OO_2 bindingComponent) {
        this(root, bindingComponent, mapViews(root));
    }

    private VideoCompleteViewBindingImpl(View root, androidx.databinding.OooO0OO_2 bindingComponent, Object[] bindings) {
        // The cast to FrameLayout throws ClassCastException if the layout root changes type.
        super(bindingComponent, root, (FrameLayout) bindings[0]);

        // this.root is the base class field, already assigned by the super call, so its plain tag
        // can be cleared here.
        this.root.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        OooOOoo();
    }

    // collects the layout's views by index; the casts check their types
    private static Object[] mapViews(@NonNull View v) {
        final Object[] bindings = new Object[3];
        System.arraycopy(ViewDataBinding.mapBindings(null, v, bindings.length, null, sViewsWithIds), 0, bindings, 0, bindings.length);
        FrameLayout rootLayout = (FrameLayout) bindings[0];
        LinearLayout replyLayout = (LinearLayout) bindings[2];
        ImageView stopFullscreen = (ImageView) bindings[1];
        return bindings;
    }

    @Override
    public void OooOOO() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean OooOOOo() {
        synchronized (this) {
            if ((dirtyFlags != 0)) {
                return true;
            }
        }
        return false;
    }

}
