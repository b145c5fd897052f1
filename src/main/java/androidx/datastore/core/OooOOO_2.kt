package androidx.datastore.core

import kotlinx.coroutines.flow.Flow

/**
 * Exposes the stored data and a suspending transform that replaces it.
 */
interface OooOOO_2<T> {
    /**
     * Provides the stored data.
     */
    public val data: Flow<T>

    /**
     * Applies [transform] to the stored data and returns the result.
     */
    public suspend fun OooO00o(transform: suspend (t: T) -> T): T
}
