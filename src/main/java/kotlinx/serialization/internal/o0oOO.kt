/*
 * Serializes ULongArray values element by element, each ULong written and read as a Long through
 * an inline element of descriptor OooO0O0.
 */
package kotlinx.serialization.internal

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

internal object o0oOO : o00O0_2<ULong, ULongArray, o00Oo00_2>(o0O00o0_2.OooO00o) {
    override fun OooOO0(): ULongArray = ULongArray(0)
    override fun ULongArray.OooO0oO(): o00Oo00_2 = o00Oo00_2(this)
    override fun ULongArray.OooO0Oo(): Int = size

    override fun OooO0o(decoder: CompositeDecoder, index: Int, builder: o00Oo00_2, checkIndex: Boolean) {
        // toULong keeps the 64-bit pattern, so a Long of -1 decodes back to ULong.MAX_VALUE,
        // matching the encoding side.
        val value = decoder.decodeInlineElement(OooO0O0, index).decodeLong().toULong()
        o00O00o0_2.OooO0OO(builder)
        builder.OooO00o[builder.OooO0O0++] = value
    }

    override fun OooOO0O(encoder: CompositeEncoder, content: ULongArray, size: Int) {
        for (i in 0 until size) {
            encoder.encodeInlineElement(OooO0O0, i).encodeLong(content[i].toLong())
        }
    }
}
