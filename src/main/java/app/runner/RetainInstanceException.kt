/*
 * Reports getting a fragment's retain instance, passing 0 and the message to its superclass.
 */
package app.runner

import androidx.fragment.app.Fragment

class RetainInstanceException(fragment: Fragment) :
    RetainInstanceUsageException(0, fragment, "Attempting to get retain instance for fragment $fragment")
