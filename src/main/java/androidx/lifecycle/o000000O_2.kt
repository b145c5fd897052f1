/*
 * Adds a public, insertion-ordered map field to o00000OO_2.
 */
package androidx.lifecycle

class o000000O_2(
) : o00000OO_2() {

    @JvmField
    val OooO: LinkedHashMap<Any?, Any?> =
        LinkedHashMap<Any?, Any?>()

}
