package app.media

/**
 * Position of an enum constant in its declaration (ViewUtils.setCustomAttribute switches on the
 * attribute type's).
 */
object EnumOrdinals {
    @JvmStatic
    fun ordinalOf(value: Enum<*>): Int = value.ordinal
}
