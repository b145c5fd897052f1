/*
 * Binds the video complete layout and, unlike the other two binding bases, keeps its FrameLayout
 * root in a final field that the subclass constructor passes in. The inflate methods inflate the
 * layout through ViewDataBinding and cast the result. executeBindings and hasPendingBindings
 * forward to the abstract OooOOO and OooOOOo, and invalidateAll only requests a rebind. No
 * variables or observed fields are supported.
 */
package player.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.stream.module_player.R;

public abstract class VideoCompleteViewBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout root;

    /**
     * root arrives already mapped from the layout, so it is set once here and never reassigned.
     */
    public VideoCompleteViewBinding(Object _bindingComponent, View _root, FrameLayout root) {
        super(_bindingComponent, _root, 0);
        this.root = root;
    }

    @NonNull
    public static VideoCompleteViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper field makes sure its holder class is initialized
        DataBinderMapperImpl mapper = androidx.databinding.OooO0o_2.OooO00o;
        return (VideoCompleteViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_video_complete_view, root, attachToRoot, null);
    }

    @NonNull
    public static VideoCompleteViewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.OooO0o_2.OooO00o;
        return (VideoCompleteViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_video_complete_view, null, false, null);
    }

    // The binding classes were compiled against a renamed ViewDataBinding: OooOOO is
    // executeBindings, OooOOOo hasPendingBindings, OooOOoo invalidateAll.
    public abstract void OooOOO();

    public abstract boolean OooOOOo();

    public void OooOOoo() { invalidateAll(); }

    @Override
    protected void executeBindings() { OooOOO(); }

    @Override
    public boolean hasPendingBindings() { return OooOOOo(); }

    @Override
    public void invalidateAll() { requestRebind(); }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    /**
     * Returns false for every change, which matches the zero local field count passed to the
     * superclass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
