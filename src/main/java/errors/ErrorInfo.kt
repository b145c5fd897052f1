package errors

/**
 * An error that a BaseViewModel posts on its errorEvent.
 */
data class ErrorInfo(val code: Int = 0, val message: String? = null)
