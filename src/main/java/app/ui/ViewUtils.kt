/*
 * Collects small view helpers: visibility and click-listener setup, pixel and SQL-style
 * placeholder formatting, and reflective setting of a constraint attribute on any view.
 * setCustomAttribute is the main path, turning an attribute type and a float array into a call to
 * the view's matching setter and packing colors through clampToByte.
 */
package app.ui

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintAttribute
import app.ads2.AdUtils
import app.helpers.ViewNames
import app.media.EnumOrdinals
import com.facebook.appevents.OooOO0O_2
import com.google.gson.internal.OooOo00_2
import com.google.lib_common.ext.DebouncedClickListener
import com.google.lib_common.ext.SimpleClickListener
import common.StateMarker
import factory.InstanceFactory
import functions.ClickFunction2
import kotlinx.coroutines.flow.o000O0Oo_2
import java.lang.reflect.InvocationTargetException

object ViewUtils : OooOo00_2, InstanceFactory {
    var enabled: Boolean = false
    val noneState = StateMarker("NONE", 1)
    val pendingState = StateMarker("PENDING", 1)

    /**
     * A null input is replaced by AdUtils.nullState, so the flow never starts from null.
     */
    fun stateFlowOf(o: Any?): o000O0Oo_2<Any> = o000O0Oo_2(o ?: AdUtils.nullState)
    val floatEvaluator = OooOO0O_2(1)
    /**
     * Returns a new, empty insertion-ordered map on every call.
     */
    override fun OooO0O0(): Any {
        return LinkedHashMap<Any, Any>()
    }

    // Branch-free clamp to the range 0..255
    fun clampToByte(i: Int): Int {
        // For -5 the first mask gives 0, then 0 - 255 = -255 passes the second mask and adding 255
        // yields 0; for 300 the excess 45 is masked to 0, giving 255; for 100, -155 passes through
        // and becomes 100 again.
        val shifted = (i and (i shr 31).inv()) - 255
        return (shifted and (shifted shr 31)) + 255
    }

    fun setDebouncedClick(view: View, oo_: ClickFunction2) {
        view.setTag(1123461123, 400L)
        // The click function must also be a (View) -> Unit at runtime, or this cast throws.
        view.setOnClickListener(DebouncedClickListener(view, oo_ as (View) -> Unit))
    }

    fun hide(view: View) {
        view.visibility = View.GONE
    }

    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun setClickAction(view: View, oo_: ClickFunction2) {
        view.setOnClickListener(SimpleClickListener(view, oo_ as (View) -> Unit))
    }

    fun appendPlaceholders(count: Int, builder: StringBuilder) {
        // Writes count question marks separated by commas, so 3 gives ?,?,? with no trailing
        // comma; zero or a negative count appends nothing.
        for (i in 0 until count) {
            builder.append("?")
            if (i < count - 1) {
                builder.append(",")
            }
        }
    }

    fun dpToPx(f: Float): Int {
        // Adding 0.5 before truncation rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5, which becomes 28. The system density is used, not that of a
        // particular context.
        return (f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    fun setCustomAttribute(
        attr: ConstraintAttribute,
        view: View,
        loc: FloatArray,
    ) {
        val cls: Class<*> = view.javaClass
        val methodName = StringBuilder().append("set").append(attr.name).toString()

        try {
            val resourceInt = attr.type
            // The setter is found by name and exact parameter type, so the view needs a public set
            // method matching the attribute name; ordinals outside 0 to 6 do nothing.
            when (EnumOrdinals.ordinalOf(resourceInt)) {
                0 -> {
                    val method = cls.getMethod(methodName, Int::class.javaPrimitiveType)
                    val intValue = loc[0].toInt()
                    method.invoke(view, intValue)
                }

                1 -> {
                    val method = cls.getMethod(methodName, Float::class.javaPrimitiveType)
                    method.invoke(view, loc[0])
                }

                2 -> {
                    val method = cls.getMethod(methodName, Int::class.javaPrimitiveType)
                    // Linear components are converted back with gamma 1/2.2
                    val toByte = (255.0f * Math.pow(loc[0].toDouble(), 0.45454545454545453)
                        .toFloat()).toInt()
                    // For components 1, 0.5, 0 and alpha 1, red is 255, green 0.5 raised to 1/2.2
                    // times 255 truncates to 186, blue 0 and alpha 255, packed as ARGB 0xFFFFBA00.
                    // Color cases read four entries, so a shorter array throws an uncaught index
                    // error.
                    val clampValueR = clampToByte(toByte)
                    val toByte3 = (255.0f * Math.pow(loc[1].toDouble(), 0.45454545454545453)
                        .toFloat()).toInt()
                    val clampValueG = clampToByte(toByte3)
                    val toByte4 = (255.0f * Math.pow(loc[2].toDouble(), 0.45454545454545453)
                        .toFloat()).toInt()
                    val clampValueB = clampToByte(toByte4)
                    val clampValueA = clampToByte((loc[3] * 255.0f).toInt())
                    method.invoke(
                        view,
                        clampValueR shl 16 or (clampValueA shl 24) or (clampValueG shl 8) or clampValueB
                    )
                }

                3 -> {
                    val method = cls.getMethod(methodName, Drawable::class.java)
                    val toByte = (255.0f * Math.pow(loc[0].toDouble(), 0.45454545454545453)
                        .toFloat()).toInt()
                    val clampValueR = clampToByte(toByte)
                    val toByte3 = (255.0f * Math.pow(loc[1].toDouble(), 0.45454545454545453)
                        .toFloat()).toInt()
                    val clampValueG = clampToByte(toByte3)
                    val toByte4 = (255.0f * Math.pow(loc[2].toDouble(), 0.45454545454545453)
                        .toFloat()).toInt()
                    val clampValueB = clampToByte(toByte4)
                    val clampValueA = clampToByte((loc[3] * 255.0f).toInt())
                    val colorValue =
                        clampValueR shl 16 or (clampValueA shl 24) or (clampValueG shl 8) or clampValueB
                    val colorDrawable = ColorDrawable()
                    colorDrawable.setColor(colorValue)
                    // Same packing as the integer color case, but the setter receives a new
                    // ColorDrawable holding that color.
                    method.invoke(view, colorDrawable)
                }

                // This exception is not among the caught types, so it reaches the caller.
                4 -> throw RuntimeException("unable to interpolate strings ${attr.name}")

                5 -> {
                    val method = cls.getMethod(methodName, Boolean::class.javaPrimitiveType)
                    val boolValue = loc[0] > 0.5f
                    method.invoke(view, boolValue)
                }

                6 -> {
                    val method = cls.getMethod(methodName, Float::class.javaPrimitiveType)
                    method.invoke(view, loc[0])
                }
            }
        } catch (e: NoSuchMethodException) {
            // Missing and inaccessible setters are only logged under CustomSupport with the view's
            // name, and no exception reaches the caller.
            val str = "no method "
            val str2 = " on View \""
            Log.e("CustomSupport", "$str$methodName$str2${ViewNames.getName(view)}\"")
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            val str3 = "cannot access method "
            val str4 = " on View \""
            Log.e("CustomSupport", "$str3$methodName$str4${ViewNames.getName(view)}\"")
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            // Exceptions thrown inside the setter itself are printed without the method name.
            e.printStackTrace()
        }
    }
}
