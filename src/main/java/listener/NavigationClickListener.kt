package listener

import android.view.View
import com.google.lib_common.base.BaseMultiFragment

/**
 * Toolbar navigation (back arrow) click of a details page: leaves the page. [kind] tells the page
 * apart (1 movie/TV details, 2 person details); every kind goes back the same way.
 */
class NavigationClickListener(private val fragment: BaseMultiFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requestBack()
    }
}
