package app.viewmodel

import androidx.lifecycle.o00000OO_2
import androidx.lifecycle.`o000OOo_2$OooO0o`
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Pairs a model class with the function that creates an instance of it from [CreationExtras].
 */
internal class ViewModelEntry<T : o00000OO_2>(
    val modelClass: Class<T>,
    factory: `o000OOo_2$OooO0o`
) {
    /**
     * Unchecked cast: a factory that does not take CreationExtras or return T fails only when
     * invoked.
     */
    @Suppress("UNCHECKED_CAST")
    val factory: (CreationExtras) -> T = factory as (CreationExtras) -> T
}
