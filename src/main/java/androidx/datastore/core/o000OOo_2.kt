package androidx.datastore.core

/**
 * Renamed piece of DataStore that no library has: the state of a store's data (its data, or the
 * failure that ended reading it).
 */
abstract class o000OOo_2<T>
