package androidx.datastore.core

import kotlinx.coroutines.flow.o0000O0O_2

/**
 * Exposes the stored data and a suspending transform that replaces it.
 */
interface OooOOO_2<T> {
    /**
     * Provides the stored data.
     */
    public val data: o0000O0O_2<T>

    /**
     * Applies [transform] to the stored data and returns the result.
     */
    public suspend fun OooO00o(transform: suspend (t: T) -> T): T
}
