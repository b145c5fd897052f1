package functions

/**
 * A click callback: Kotlin's () -> R (kotlin.jvm.functions.Function0), which Java code calls with
 * invoke().
 */
typealias ClickFunction<R> = () -> R
