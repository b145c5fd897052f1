/*
 * An exception for adding a fragment through a <fragment> tag into a container, with a message
 * that names both.
 */
package app.runner

import android.view.ViewGroup
import androidx.fragment.app.Fragment

class FragmentContainerException internal constructor(
    fragment: Fragment, private val parentContainer: ViewGroup?
) : FragmentUsageException(
    fragment,
    "Attempting to use <fragment> tag to add fragment $fragment to container $parentContainer"
)
