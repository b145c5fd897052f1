/*
 * Copies the system Resources' xdpi into the application's display metrics. It also copies it into
 * each non-null DisplayMetrics held in a field of the system Resources object. The first run finds
 * those fields by reflection along the class chain and caches them in the static
 * OooOOOO_2.OooO00o. Later runs reuse that cache and skip the scan.
 */
package app.display

import android.content.res.Resources
import android.util.DisplayMetrics
import app.application.MainApplication.ContextHolder as ApplicationHolder
import java.lang.reflect.Field
import kotlin.jvm.internal.OooOOOO_2

class DisplayMetricsFixer : Runnable {

    override fun run() {
        val resources = Resources.getSystem()
        val correct = Resources.getSystem().displayMetrics.xdpi

        resources.displayMetrics.xdpi = correct
        ApplicationHolder.get().resources.displayMetrics.xdpi = correct

        val cachedFields = OooOOOO_2.OooO00o
        if (cachedFields == null) {
            // First run: remember every DisplayMetrics field found along the Resources class chain
            val fields = ArrayList<Field>()
            OooOOOO_2.OooO00o = fields
            var clazz: Class<*>? = resources.javaClass
            while (clazz != null) {
                val innerFields = clazz.declaredFields
                // The walk up the superclasses stops at the first class that declares no fields.
                if (innerFields.isEmpty()) break

                for (f in innerFields) {
                    // isAssignableFrom also accepts fields whose type is a supertype of
                    // DisplayMetrics. The cast below rejects values that are not DisplayMetrics,
                    // and the catch swallows that failure.
                    if (f.type.isAssignableFrom(DisplayMetrics::class.java)) {
                        f.isAccessible = true
                        var dm: DisplayMetrics? = null
                        try { dm = f.get(resources) as DisplayMetrics } catch (_: Exception) {}
                        // Only fields that held a value at scan time are cached, so a field that
                        // was null then is never updated later.
                        if (dm != null) {
                            fields.add(f)
                            dm.xdpi = correct
                        }
                    }
                }
                clazz = clazz.superclass
            }
        } else {
            for (f in cachedFields as ArrayList<Field>) {
                try {
                    val dm = f.get(resources) as DisplayMetrics?
                    if (dm != null) dm.xdpi = correct
                } catch (e: Exception) {
                    // A failure on one field is printed, and the loop goes on to the rest.
                    e.printStackTrace()
                }
            }
        }
    }
}
