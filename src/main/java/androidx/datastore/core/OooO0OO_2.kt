package androidx.datastore.core

/** Holds a value together with the hash code it had when it was stored. */
class OooO0OO_2<T>(val OooO00o: T, val OooO0O0: Int) : o000OOo_2<T>() {
    /** Fails if the hash code of the value has changed since it was stored. */
    fun OooO00o() {
        // A null value counts as hash 0. A value mutated in place after storing changes its hash
        // and fails here with IllegalStateException.
        check((if (OooO00o?.hashCode()!=null) OooO00o?.hashCode() else 0) == OooO0O0) {
            "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
        }
    }
}
