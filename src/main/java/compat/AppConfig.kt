package compat

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/**
 * App-wide look helpers: getFont loads a font resource, falling back to the default typeface when
 * it can't be loaded.
 */
object AppConfig {
    @JvmStatic
    fun getFont(fontRes: Int, context: Context): Typeface {
        return try {
            ResourcesCompat.getFont(context, fontRes) ?: Typeface.DEFAULT
        } catch (e: Exception) {
            Typeface.DEFAULT
        }
    }
}
