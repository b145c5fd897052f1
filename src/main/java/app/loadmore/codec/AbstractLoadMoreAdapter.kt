/*
 * Combines a decoder that reads only integer primitives with a load-more footer whose four views
 * are shown or hidden by a status code. beginStructure and decodeInline return this same object,
 * so structured, inline and element decoding all run on one instance and share whatever read
 * position lies behind readByte, readShort, readInt and readLong. Element decoders ignore the
 * descriptor and index and forward to the matching single-value decoder, so values are consumed
 * strictly in the order the deserializer requests them. Boolean, char, floating-point, enum and
 * string reads end in throwUntypedError. Subclasses supply the integer reads, the footer views and
 * the remaining hooks.
 */
package app.loadmore.codec

import android.graphics.Canvas
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup

import com.adcolony.sdk.o00oO0o_2
import com.adcolony.sdk.o0OoOo0_2
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import decoding.CompositeDecoder
import decoding.Decoder

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.OooOo00_2
import kotlinx.serialization.OooOo_2
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.oo00o_2
import kotlinx.serialization.json.internal.o00000_2

import types.TypeKey

import waypoint.Waypoint
import waypoint.WaypointDrawer

abstract class AbstractLoadMoreAdapter : WaypointDrawer, Decoder, CompositeDecoder {

    override fun beginStructure(descriptor: SerialDescriptor)
        : CompositeDecoder {
        // No separate decoder is created, so nested structures keep reading from the same input in
        // sequence.
        return this
    }

    /**
     * There is nothing to close, because beginStructure returned this instance rather than a new
     * decoder.
     */
    override fun endStructure(descriptor: SerialDescriptor) {

    }

    override fun decodeBoolean()
        : Boolean {
        // This and the other untyped reads below end in the exception built by throwUntypedError,
        // so only integer values can be decoded unless a subclass overrides them.
        throwUntypedError()
    }

    override fun decodeChar()
        : Char {
        throwUntypedError()
    }

    override fun decodeDouble()
        : Double {
        throwUntypedError()
    }

    override fun decodeFloat()
        : Float {
        throwUntypedError()
    }

    override fun decodeEnum(enumDescriptor: SerialDescriptor)
        : Int {
        throwUntypedError()
    }

    override fun decodeString()
        : String {
        throwUntypedError()
    }

    override fun decodeNotNullMark()
        : Boolean {
        // As written, every value counts as present, so decodeNullableSerializableElement decodes
        // a value instead of returning null unless a subclass overrides this.
        return true
    }

    override fun decodeUnit() {

    }

    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: KSerializer<T?>,
        previousValue: T?
    )
        : T? {
        // Short-circuiting skips decodeNotNullMark when the first check is true; otherwise a true
        // mark still leads to a full decode, and only a false mark gives null after decodeUnit.
        return when {
            deserializer.descriptor.OooO0O0() ||
            decodeNotNullMark() -> decodeSerializableValue(deserializer)
            else -> {
                decodeUnit()
                null
            }
        }
    }

    override fun skipUnit() {

    }

    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>)
        : T {
        // The deserializer drives the reads and calls back into this instance for each value, so
        // it decides the order in which input is consumed.
        return deserializer.deserialize(this)
    }

    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    )
        : T {
        // Descriptor, index and previousValue are ignored; the element is read fresh from the
        // current position.
        return decodeSerializableValue(deserializer)
    }

    /**
     * The index is not used to seek, so callers must request elements in the order they were
     * written.
     */
    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int)
        : Boolean {
        return decodeBoolean()
    }

    override fun decodeCharElement(descriptor: oo00o_2, index: Int)
        : Char {
        return decodeChar()
    }

    override fun decodeDoubleElement(descriptor: oo00o_2, index: Int)
        : Double {
        return decodeDouble()
    }

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int)
        : Float {
        return decodeFloat()
    }

    override fun decodeShortElement(descriptor: oo00o_2, index: Int)
        : Short {
        // Integer-sized element reads go straight to the abstract read methods and never reach
        // throwUntypedError.
        return readShort()
    }

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int)
        : Int {
        return readInt()
    }

    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int)
        : Long {
        return readLong()
    }

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int)
        : String {
        return decodeString()
    }

    override fun decodeByteElement(descriptor: oo00o_2, index: Int)
        : Byte {
        return readByte()
    }

    override fun decodeInline(descriptor: SerialDescriptor)
        : Decoder {
        return this
    }

    override fun decodeInlineElement(descriptor: oo00o_2, index: Int)
        : Decoder {
        // The element descriptor is looked up by index, but decodeInline returns this regardless,
        // so inline elements are read from the same input.
        return decodeInline(descriptor.OooO0oO(index))
    }

    open fun throwUntypedError()
        : Nothing {
        // The message names the runtime class, so the concrete subclass that failed shows up in
        // the error.
        throw OooOo00_2("${this::class} can't retrieve untyped values")
    }

    abstract fun onJsonParsed(input: o00000_2)

    abstract fun addLoadMoreListener(listener: o0OoOo0_2)

    abstract fun setLoadMoreListener(listener: o00oO0o_2)

    abstract fun createLoadMoreView(parent: ViewGroup)
        : View

    // Status codes: 1 failed, 2 loading, 3 no more data, 4 complete
    open fun convertLoadMoreStatus(holder: BaseViewHolder, loadMoreStatus: Int) =
        when (loadMoreStatus) {
            // Complete
            4 -> {
                // Each branch sets all four views so exactly one is visible; for example, status 2
                // shows only the loading view, and any unlisted value leaves visibility unchanged.
                setViewVisible(getLoadingView(holder), visible = false)
                setViewVisible(getLoadFailView(holder), visible = false)
                setViewVisible(getLoadEndView(holder), visible = false)
                setViewVisible(getLoadCompleteView(holder), visible = true)
            }

            // No Data
            3 -> {
                setViewVisible(getLoadingView(holder), visible = false)
                setViewVisible(getLoadFailView(holder), visible = false)
                setViewVisible(getLoadEndView(holder), visible = true)
                setViewVisible(getLoadCompleteView(holder), visible = false)
            }

            // Loading
            2 -> {
                setViewVisible(getLoadingView(holder), visible = true)
                setViewVisible(getLoadFailView(holder), visible = false)
                setViewVisible(getLoadEndView(holder), visible = false)
                setViewVisible(getLoadCompleteView(holder), visible = false)
            }

            // Failed
            1 -> {
                setViewVisible(getLoadingView(holder), visible = false)
                setViewVisible(getLoadFailView(holder), visible = true)
                setViewVisible(getLoadEndView(holder), visible = false)
                setViewVisible(getLoadCompleteView(holder), visible = false)
            }

            else -> {

            }
        }

    /**
     * These must return non-null views from the holder, since convertLoadMoreStatus changes the
     * visibility of all four.
     */
    abstract fun getLoadingView(holder: BaseViewHolder)
        : View

    abstract fun getLoadFailView(holder: BaseViewHolder)
        : View

    abstract fun getLoadEndView(holder: BaseViewHolder)
        : View

    abstract fun getLoadCompleteView(holder: BaseViewHolder)
        : View

    /**
     * The nullable return types let an implementation report that no match exists.
     */
    abstract fun findSerializer(
        value: Any?,
        type: TypeKey
    )
        : OooOo_2<Any?>?

    abstract fun findDeserializer(
        name: String,
        type: TypeKey
    )
        : DeserializationStrategy<Any>

    abstract fun createSerializer(
        type: TypeKey,
        elements: List<*>
    )
        : KSerializer<Any>?

    abstract fun drawDecoration(waypoint: Waypoint, canvas: Canvas?)

    abstract fun setLoadMoreText(text: String)

    abstract fun setLoadMoreTypeface(typeface: Typeface, bold: Boolean)

    abstract fun clearLoadMore()

    abstract fun setLoadMoreStatus(status: Int)

    /**
     * These hooks default to doing nothing, so subclasses override only the ones they need.
     */
    open fun onLoadMoreAttached(listener: o0OoOo0_2) {

    }

    open fun onLoadMoreDetached(listener: o0OoOo0_2) {

    }

    open fun onLoadMoreRecycled(listener: o0OoOo0_2) {

    }

    open fun onLoadMoreRetry(listener: o0OoOo0_2) {

    }

    open fun onLoadMoreComplete(listener: o0OoOo0_2) {

    }

    open fun onLoadMoreStart(listener: o0OoOo0_2) {

    }

    /**
     * These are the only value sources the base class implements no fallback for; they are reached
     * both directly and through the byte, short, int and long element decoders.
     */
    abstract override fun readByte()
        : Byte

    abstract override fun readShort()
        : Short

    abstract override fun readInt()
        : Int

    abstract override fun readLong()
        : Long

    abstract fun onDetachedFromAdapter()

    abstract fun registerDecoder(type: Class<*>)

    companion object {
        @JvmStatic
        fun setViewVisible(view: View, visible: Boolean) {
            // Hidden views use GONE rather than INVISIBLE, so they take no layout space;
            // @JvmStatic lets Java call this as a static method.
            view.visibility = (if (visible) View.VISIBLE else View.GONE)
        }
    }
}
