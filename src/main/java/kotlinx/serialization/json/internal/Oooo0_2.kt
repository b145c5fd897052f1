/*
 * Exception type that carries only a message, passed on to o000oOoO_2.
 */
package kotlinx.serialization.json.internal

internal class Oooo0_2(message: String) : o000oOoO_2(message)
