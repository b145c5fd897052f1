/*
 * Binds the normal player layout, which has no variables or observed fields. The inflate methods
 * inflate it through ViewDataBinding and cast the result. The library's executeBindings and
 * hasPendingBindings hooks forward to the abstract OooOOO and OooOOOo that a subclass implements,
 * while invalidateAll only requests a rebind.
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

public abstract class NormalPlayerBinding extends ViewDataBinding {

    public NormalPlayerBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static NormalPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper field makes sure its holder class is initialized
        DataBinderMapperImpl mapper = androidx.databinding.OooO0o_2.OooO00o;
        return (NormalPlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_normal_player, root, attachToRoot, null);
    }

    @NonNull
    public static NormalPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.OooO0o_2.OooO00o;
        // This overload inflates without a parent and never attaches, so the caller must add the
        // returned root view itself.
        return (NormalPlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_normal_player, null, false, null);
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
