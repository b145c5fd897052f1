@file:JvmName("Oooo0_2")

package kotlinx.serialization.internal

// Whether java.lang.ClassValue can be loaded on this runtime.
@JvmField
internal val OooO00o: Boolean = runCatching { Class.forName("java.lang.ClassValue") }.isSuccess
