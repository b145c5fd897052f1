package androidx.databinding;

/**
 * Renamed holder (no library has it) of the app's data-binding mapper; the binding classes read it
 * so that the mapper exists before they inflate.
 */
public final class OooO0o_2 {
    public static final DataBinderMapperImpl OooO00o = new DataBinderMapperImpl();
}
