package androidx.datastore.core

/** Holds the final exception. */
class OooOOOO_2<T> constructor(val OooO00o: Throwable) : o000OOo_2<T>()
