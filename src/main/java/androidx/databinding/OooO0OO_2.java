package androidx.databinding;

/**
 * Renamed binding-component type (no library has it) that the module's binding classes take; the
 * app's DataBindingComponent is one.
 */
public interface OooO0OO_2 {
}
