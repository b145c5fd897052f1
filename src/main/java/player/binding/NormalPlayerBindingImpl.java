/*
 * Creates the binding for the normal player layout. The public constructor runs the static
 * mapViews first, collecting nine views plus the root into an array keyed by sViewsWithIds. The
 * private constructor then clears the root's plain tag, registers the binding on the root view and
 * marks it dirty before requesting a rebind. OooOOO clears dirtyFlags when bindings execute, and
 * OooOOOo reports any set bit; both work under the binding's lock.
 */
package player.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.stream.module_player.R;
import com.stream.module_player.player.GJVideoView;

public final class NormalPlayerBindingImpl extends NormalPlayerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 9 match the indexes read in mapViews; slot 0 holds the root, which makes the
        // array length 10.
        sViewsWithIds.put((com.stream.module_player.R.id.danmaku_video_view), (1));
        sViewsWithIds.put((com.stream.module_player.R.id.back), (2));
        sViewsWithIds.put((com.stream.module_player.R.id.iv_thumb), (3));
        sViewsWithIds.put((com.stream.module_player.R.id.play_btn), (4));
        sViewsWithIds.put((com.stream.module_player.R.id.video_play_btn), (5));
        sViewsWithIds.put((com.stream.module_player.R.id.progress), (6));
        sViewsWithIds.put((com.stream.module_player.R.id.current), (7));
        sViewsWithIds.put((com.stream.module_player.R.id.total), (8));
        sViewsWithIds.put((com.stream.module_player.R.id.fullscreen), (9));
    }


    public NormalPlayerBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.OooO0OO_2 bindingComponent) {
        this(root, bindingComponent, mapViews(root));
    }

    private NormalPlayerBindingImpl(View root, androidx.databinding.OooO0OO_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root);

        ((ConstraintLayout) bindings[0]).setTag(null);

        View view = root;
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Setting the flag to 1 under the lock makes OooOOOo report a pending bind until OooOOO
        // clears it when bindings execute.
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        OooOOoo();
    }

    // collects the layout's views by index; the casts check their types
    private static Object[] mapViews(View root) {
        Object[] bindings = new Object[10];
        System.arraycopy(ViewDataBinding.mapBindings(null, root, bindings.length, null, sViewsWithIds), 0, bindings, 0, bindings.length);
        ImageView back = (ImageView) bindings[2];
        TextView current = (TextView) bindings[7];
        GJVideoView videoView = (GJVideoView) bindings[1];
        ImageView fullscreen = (ImageView) bindings[9];
        ImageView thumb = (ImageView) bindings[3];
        ImageView playBtn = (ImageView) bindings[4];
        SeekBar progress = (SeekBar) bindings[6];
        TextView total = (TextView) bindings[8];
        ImageView videoPlayBtn = (ImageView) bindings[5];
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
