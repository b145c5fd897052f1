package util

import toast.ToastStrategy

/**
 * Holds the app's toast strategy (set by StreamApplication at start).
 */
object ToastUtils {
    @JvmStatic
    lateinit var strategy: ToastStrategy
}
