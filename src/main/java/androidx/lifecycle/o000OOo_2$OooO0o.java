package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

/**
 * Renamed piece of androidx.lifecycle that no library has: the factory that creates a view model
 * from CreationExtras (ViewModelEntry casts it to that function).
 */
public interface o000OOo_2$OooO0o extends Function1<CreationExtras, Object> {
}
