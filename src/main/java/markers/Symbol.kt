package markers

/**
 * A named marker value (compared by identity), e.g. ResultUtils.CLOSED.
 */
class Symbol(val symbol: String, val kind: Int) {
    override fun toString(): String = "<$symbol>"
}
