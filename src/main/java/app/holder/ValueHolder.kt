/*
 * Wraps one untyped value whose real type depends on the method used: a trim-path list, a
 * two-level map of float arrays, an array owner or a string-keyed map. Each method casts value to
 * its own type, so a mismatch throws ClassCastException.
 */
package app.holder

import android.graphics.Path
import arrays.GenDiscretizableObjectArray
import com.google.gson.internal.OooO0O0_2
import common.ArrayOwner
import content.TrimPath
import entries.ArrayEntry
import json.Element
import json.MapElement
import provisioning.MetricsProvisioner
import utils.PathUtils

class ValueHolder(val value: Any?) : MetricsProvisioner {

    constructor() : this(ArrayList<Any?>())

    /**
     * Passing 2 gives an insertion-ordered LinkedHashMap; any other number gives a HashMap.
     */
    constructor(i: Int) : this(if (i != 2) HashMap<Any?, Any?>() else LinkedHashMap<Any?, Any?>())

    fun getFloatValue(i: Any?, i2: String?): Float {
        val transformed = value as HashMap<Any?, Any?>
        // Returns the first float under the two keys, or NaN when a key is missing, the inner map
        // or array is null, or the array is empty.
        return if (transformed.containsKey(i)) {
            val map = transformed.get(i) as HashMap<String?, FloatArray?>?
            if (map != null && map.containsKey(i2)) {
                val tmp = map.get(i2)
                if (tmp != null && tmp.isNotEmpty()) {
                    tmp.get(0)
                } else {
                    Float.NaN
                }
            } else {
                Float.NaN
            }
        } else {
            Float.NaN
        }
    }

    fun transformPath(path: Path) {
        val list: List<TrimPath?> = value as List<TrimPath?>
        // Walks from last to first, skipping null and hidden entries; start and end are
        // percentages and offset is degrees, so 25, 75 and 90 become 0.25, 0.75 and 0.25.
        for (i in list.size - 1 downTo 0) {
            val trimPath: TrimPath? = list.get(i)
            if (trimPath != null && !trimPath.hidden) {
                PathUtils.applyTrimPath(
                    path,
                    trimPath.start.floatValue() / 100.0f,
                    trimPath.end.floatValue() / 100.0f,
                    trimPath.offset.floatValue() / 360.0f
                )
            }
        }
    }

    override fun get(): Any {
        val array: GenDiscretizableObjectArray<ArrayEntry> = (value as ArrayOwner).array
        OooO0O0_2.OooO0o0(array)
        return array
    }

    fun asMap(): MapElement {
        return MapElement(value as MutableMap<String?, Any?>)
    }

    fun put2(arg: String, arg2: Element): Element? {
        return (value as MutableMap<String, Element>).put(arg, arg2)
    }

}
