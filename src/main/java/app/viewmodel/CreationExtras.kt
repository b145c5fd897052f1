package app.viewmodel

/**
 * Extra information that factories can use to create an object.
 * `CreationExtras` is a map between keys and objects associated with these keys.
 */
public sealed class CreationExtras {
    /**
     *  The map of extras.
     */
    val extrasMap = mutableMapOf<Any?, Any?>()

    /**
     * A special [CreationExtras] object, which has no elements. Can be used as a default
     * value or when no extras information is required/present.
     */
    public object Empty : CreationExtras() {

    }

}
