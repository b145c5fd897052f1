package tokens

/**
 * A named marker value (for example RESUME_TOKEN).
 */
class NamedToken(val name: String, val id: Int) {
    override fun toString(): String = "<$name>"
}
