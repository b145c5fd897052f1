package functions

/**
 * A function of one argument: Kotlin's (P) -> R (kotlin.jvm.functions.Function1).
 */
typealias SingleArgFunction<P, R> = (P) -> R
