package core

/**
 * An element that could not be delivered made its undelivered-element handler throw.
 */
class UndeliveredElementException(message: String, cause: Throwable) : RuntimeException(message, cause)
