package listener

/**
 * Told when a delayed post is due.
 */
interface DelayedPostListener {
    fun onDelayedPost()
}
