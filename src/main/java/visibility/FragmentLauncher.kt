package visibility

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Visibility helper of BaseToolbarFragment. Once the host marks it ready (onActivityCreated), each
 * update() checks whether the fragment is added, shown and visible to the user, and calls
 * onFragmentReady on the owner when it turns visible.
 */
class FragmentLauncher(var fragment: Fragment?) {
    var view: View? = null
    var isReady: Boolean = false
    private var visible = false

    fun update() {
        val f = fragment ?: return
        if (!isReady) return
        @Suppress("DEPRECATION")
        val now = f.isAdded && !f.isHidden && f.userVisibleHint
        if (now && !visible) {
            visible = true
            view = f.view
            (f as? FragmentVisibilityOwner)?.onFragmentReady()
        } else if (!now) {
            visible = false
        }
    }
}
