/*
 * Creates the binding for the video control layout and tracks whether a bind is pending. The
 * public constructor first runs mapViews, which reads the view tree into an array indexed by
 * sViewsWithIds with the root at index 0. The private constructor then stores the root, registers
 * the binding on the view and marks it dirty. OooOOO, reached from executeBindings, only clears
 * dirtyFlags, and OooOOOo, reached from hasPendingBindings, reports whether any bit is still set.
 * Both lock on the binding, so reads and writes of the flags from different threads do not
 * interleave.
 */
package player.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.stream.module_player.R;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class ControlPlayerViewBindingImpl extends ControlPlayerViewBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.FrameLayout root;
    /**
     * Starts nonzero, so a pending bind is reported even before the constructor body runs; the
     * constructor sets it to 1 and OooOOO clears it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        // Maps each view id to its slot in the mapViews array; slots run from 1 to 21, and slot 0
        // is left for the root. A new view needs a new unique slot and a larger array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put((R.id.danmaku_view), (1));
        sViewsWithIds.put((R.id.video_play_title_layout), (2));
        sViewsWithIds.put((R.id.back), (3));
        sViewsWithIds.put((R.id.iv_tiny_screen), (4));
        sViewsWithIds.put((R.id.iv_thumb), (5));
        sViewsWithIds.put((R.id.iv_play), (6));
        sViewsWithIds.put((com.stream.module_player.R.id.ll_vip), (7));
        sViewsWithIds.put((com.stream.module_player.R.id.tv_hint1), (8));
        sViewsWithIds.put((com.stream.module_player.R.id.tv_hint2), (9));
        sViewsWithIds.put((com.stream.module_player.R.id.iv_hint1), (10));
        sViewsWithIds.put((R.id.tv_vip1), (11));
        sViewsWithIds.put((com.stream.module_player.R.id.ll_vip_again), (12));
        sViewsWithIds.put((R.id.tv_hint3), (13));
        sViewsWithIds.put((com.stream.module_player.R.id.tv_vip2), (14));
        sViewsWithIds.put((R.id.ll_play_again), (15));
        sViewsWithIds.put((R.id.video_play_bottom_layout), (16));
        sViewsWithIds.put((com.stream.module_player.R.id.video_play_btn), (17));
        sViewsWithIds.put((R.id.seekBar), (18));
        sViewsWithIds.put((R.id.tv_cur_time), (19));
        sViewsWithIds.put((R.id.tv_total_time), (20));
        sViewsWithIds.put((R.id.iv_full_screen), (21));
    }


    public ControlPlayerViewBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.OooO0OO_2 bindingComponent) {
        // mapViews must be static because it runs as an argument to this(...), before the
        // superclass constructor, so the views are ready when the private constructor assigns
        // them.
        this(root, bindingComponent, mapViews(root));
    }

    private ControlPlayerViewBindingImpl(View root, androidx.databinding.OooO0OO_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root);


        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);

        // Storing the binding under the dataBinding tag key lets the library find this binding
        // from its root view, separately from the plain tag cleared above.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // Goes through invalidateAll to requestRebind, so executeBindings later reaches OooOOO and
        // clears the flag just set.
        OooOOoo();
    }

    // collects the layout's views by index; the casts check their types
    private static Object[] mapViews(View root) {
        // There are 22 slots: index 0 for the root plus the 21 indexes registered in
        // sViewsWithIds.
        Object[] bindings = new Object[22];
        System.arraycopy(ViewDataBinding.mapBindings(null, root, bindings.length, null, sViewsWithIds), 0, bindings, 0, bindings.length);
        ImageView back = (ImageView) bindings[3];
        DanmakuView danmakuView = (DanmakuView) bindings[1];
        ImageView fullScreen = (ImageView) bindings[21];
        ImageView hintIcon = (ImageView) bindings[10];
        ImageView play = (ImageView) bindings[6];
        ImageView thumb = (ImageView) bindings[5];
        ImageView tinyScreen = (ImageView) bindings[4];
        LinearLayout playAgainLayout = (LinearLayout) bindings[15];
        LinearLayout vipLayout = (LinearLayout) bindings[7];
        LinearLayout vipAgainLayout = (LinearLayout) bindings[12];
        SeekBar seekBar = (SeekBar) bindings[18];
        TextView curTime = (TextView) bindings[19];
        TextView hint1 = (TextView) bindings[8];
        TextView hint2 = (TextView) bindings[9];
        TextView hint3 = (TextView) bindings[13];
        TextView totalTime = (TextView) bindings[20];
        TextView vip1 = (TextView) bindings[11];
        TextView vip2 = (TextView) bindings[14];
        LinearLayout bottomLayout = (LinearLayout) bindings[16];
        ImageView videoPlayBtn = (ImageView) bindings[17];
        ConstraintLayout titleLayout = (ConstraintLayout) bindings[2];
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
