package androidx.lifecycle;

import androidx.annotation.NonNull;

/**
 * Renamed piece (no library has it): a DefaultLifecycleObserver whose create, pause and resume
 * callbacks stand under the names OooO0OO, OooOOO and OooOOo0 (FragmentInflateBindingDelegate's
 * observer implements them).
 */
public interface OooO0OO_2 extends DefaultLifecycleObserver {
    void OooO0OO(@NonNull LifecycleOwner owner);

    void OooOOO(@NonNull LifecycleOwner owner);

    void OooOOo0(@NonNull LifecycleOwner owner);

    @Override
    default void onCreate(@NonNull LifecycleOwner owner) {
        OooO0OO(owner);
    }

    @Override
    default void onPause(@NonNull LifecycleOwner owner) {
        OooOOO(owner);
    }

    @Override
    default void onResume(@NonNull LifecycleOwner owner) {
        OooOOo0(owner);
    }
}
