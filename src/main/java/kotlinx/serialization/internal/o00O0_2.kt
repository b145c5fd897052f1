package kotlinx.serialization.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.listSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Renamed piece of kotlinx.serialization that no library has: the serializer of a primitive array
 * A of elements E, read through a builder B. OooO0O0 is the array's descriptor; subclasses give
 * the empty array (OooOO0), a builder of an array (OooO0oO), its size (OooO0Oo), and read
 * (OooO0o) and write (OooOO0O) one element.
 */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
abstract class o00O0_2<E, A, B : o00Oo00_2>(primitiveSerializer: KSerializer<E>) : KSerializer<A> {
    @JvmField
    val OooO0O0: SerialDescriptor = listSerialDescriptor(primitiveSerializer.descriptor)

    override val descriptor: SerialDescriptor get() = OooO0O0

    abstract fun OooOO0(): A

    abstract fun A.OooO0oO(): B

    abstract fun A.OooO0Oo(): Int

    abstract fun OooO0o(decoder: CompositeDecoder, index: Int, builder: B, checkIndex: Boolean)

    abstract fun OooOO0O(encoder: CompositeEncoder, content: A, size: Int)

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): A {
        val builder = OooOO0().OooO0oO()
        val composite = decoder.beginStructure(OooO0O0)
        while (true) {
            val index = composite.decodeElementIndex(OooO0O0)
            if (index == CompositeDecoder.DECODE_DONE) break
            OooO0o(composite, index, builder, true)
        }
        composite.endStructure(OooO0O0)
        return builder.build() as A
    }

    override fun serialize(encoder: Encoder, value: A) {
        val size = value.OooO0Oo()
        val composite = encoder.beginCollection(OooO0O0, size)
        OooOO0O(composite, value, size)
        composite.endStructure(OooO0O0)
    }
}
