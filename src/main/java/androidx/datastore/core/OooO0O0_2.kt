/*
 * Declares one method taking a nullable OooO00o_2 and returning an untyped result.
 */
package androidx.datastore.core

interface OooO0O0_2<T> {
    fun OooO00o(input: OooO00o_2?): Any?
}
