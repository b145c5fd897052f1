package app.runner

import androidx.fragment.app.Fragment

/**
 * A fragment was used in a way that the fragment rules forbid.
 */
open class FragmentUsageException(
    val fragment: Fragment,
    message: String?
) : RuntimeException(message)
