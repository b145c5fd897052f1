/*
 * Pairs an integer count with an enabled flag, both read-only.
 */
package app.analytics

class CountFlag(val count: Int, val enabled: Boolean)
