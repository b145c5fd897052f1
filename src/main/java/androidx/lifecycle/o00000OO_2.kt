package androidx.lifecycle

/**
 * Renamed piece of androidx.lifecycle that no library has: the base of the observer map that
 * o000000O_2 extends.
 */
open class o00000OO_2
