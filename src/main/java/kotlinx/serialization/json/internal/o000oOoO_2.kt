package kotlinx.serialization.json.internal

import kotlinx.serialization.SerializationException

/**
 * Renamed piece of kotlinx.serialization that no library has: a JSON error.
 */
internal open class o000oOoO_2(message: String) : SerializationException(message)
