package app.runner

import androidx.fragment.app.Fragment

/**
 * A fragment's retain-instance setting was used; kind tells which use (0: get).
 */
open class RetainInstanceUsageException(
    val kind: Int,
    fragment: Fragment,
    message: String?
) : FragmentUsageException(fragment, message)
