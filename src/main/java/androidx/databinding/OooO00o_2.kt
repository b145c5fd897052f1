package androidx.databinding

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads an image URL into an ImageView with Glide (placeholder while loading, error image on failure or a null URL). */
object OooO00o_2 {
    @JvmStatic
    fun OooOO0O(view: ImageView, url: String?, placeholder: Int, error: Int, scaleType: ImageView.ScaleType) {
        view.scaleType = scaleType
        Glide.with(view)
            .load(url)
            .placeholder(placeholder)
            .error(error)
            .into(view)
    }
}
