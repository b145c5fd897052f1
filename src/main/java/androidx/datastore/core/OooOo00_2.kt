package androidx.datastore.core

/**
 * Renamed piece of DataStore that no library has: the API that data migrations run through while
 * the store starts; OooO00o updates the data with a transform.
 */
interface OooOo00_2<T> {
    suspend fun OooO00o(transform: suspend (t: T) -> T): T
}
