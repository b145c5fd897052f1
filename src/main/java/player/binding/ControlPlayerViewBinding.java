/*
 * Binds the video control layout, which has no variables or observed fields. The two inflate
 * methods inflate that layout through ViewDataBinding and cast the result to this type. The
 * library hooks executeBindings and hasPendingBindings forward to the abstract OooOOO and OooOOOo
 * pair, and invalidateAll only requests a rebind.
 */
package player.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.stream.module_player.R;

public abstract class ControlPlayerViewBinding extends ViewDataBinding {

    public ControlPlayerViewBinding(Object _bindingComponent, View _root) {
        // The zero local field count matches onFieldChange returning false for every call, since
        // nothing is observed.
        super(_bindingComponent, _root, 0);

    }

    @NonNull
    public static ControlPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper field makes sure its holder class is initialized
        DataBinderMapperImpl mapper = androidx.databinding.OooO0o_2.OooO00o;
        // The layout is attached to root only when attachToRoot is true; the cast fails if the
        // layout does not yield this binding type.
        return (ControlPlayerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_video_control_player_view, root, attachToRoot, null);
    }

    @NonNull
    public static ControlPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.OooO0o_2.OooO00o;
        return (ControlPlayerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_video_control_player_view, null, false, null);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
