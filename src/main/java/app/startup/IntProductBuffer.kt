/*
 * Multiplies all the given values once at construction and allocates a float buffer with that many
 * elements.
 */
package app.startup

class IntProductBuffer(var values: IntArray) {

    var product: Int
    var scratch: FloatArray

    init {
        val size = multiplyAll(values)
        product = size
        scratch = FloatArray(size)
    }

    companion object ProductReducer {
        fun multiplyAll(values: IntArray): Int {
            // An empty array throws here; one element returns itself, and [2, 3, 4] gives 2*3*4 =
            // 24.
            if (values.isEmpty()) throw UnsupportedOperationException("Empty array can't be reduced.")

            var accumulator = values.first()

            for (i in 1 until values.size) {
                accumulator *= values[i]
            }

            return accumulator
        }
    }
}
