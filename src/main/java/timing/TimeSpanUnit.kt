package timing

/**
 * Units of a time span, with their length in nanoseconds.
 */
enum class TimeSpanUnit(val nanos: Long) {
    NANOSECONDS(1L),
    MILLISECONDS(1_000_000L)
}
