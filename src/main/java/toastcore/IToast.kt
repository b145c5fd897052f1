package toastcore

/**
 * A toast that ToastStrategy creates and shows.
 */
interface IToast {
    fun setText(text: CharSequence)

    /** Toast.LENGTH_SHORT or Toast.LENGTH_LONG. */
    fun setDuration(duration: Int)

    fun setGravity(gravity: Int, xOffset: Int, yOffset: Int)

    fun show()

    fun cancel()
}
