package handlers

/**
 * Handles an element that could not be delivered.
 */
typealias ElementHandler = (Any?) -> Unit
