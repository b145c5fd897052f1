package spans

import timing.TimeSpanUnit

/**
 * Converts a value in a unit to a time span (nanoseconds), saturating at the Long range.
 */
object TimeSpans {
    @JvmStatic
    fun toTimeSpan(value: Long, unit: TimeSpanUnit): Long {
        val max = Long.MAX_VALUE / unit.nanos
        return when {
            value > max -> Long.MAX_VALUE
            value < -max -> Long.MIN_VALUE
            else -> value * unit.nanos
        }
    }
}
