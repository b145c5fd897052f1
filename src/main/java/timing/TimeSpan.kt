package timing

/**
 * Time spans held as nanoseconds; plus adds two, saturating at the Long range.
 */
object TimeSpan {
    @JvmStatic
    fun plus(a: Long, b: Long): Long {
        val sum = a + b
        return if (((a xor sum) and (b xor sum)) < 0) {
            if (a < 0) Long.MIN_VALUE else Long.MAX_VALUE
        } else {
            sum
        }
    }
}
