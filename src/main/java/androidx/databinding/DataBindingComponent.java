package androidx.databinding;

/**
 * The app's binding component (the data-binding compiler writes this interface in each app; this
 * app has no binding adapters, so it has no members).
 */
public interface DataBindingComponent extends OooO0OO_2 {
}
