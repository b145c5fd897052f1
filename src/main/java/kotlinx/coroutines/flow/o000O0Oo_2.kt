package kotlinx.coroutines.flow

/**
 * Renamed piece (no library has it): a mutable state flow that starts from the given value
 * (ViewUtils.stateFlowOf).
 */
@Suppress("UNCHECKED_CAST")
class o000O0Oo_2<T>(initial: Any) : MutableStateFlow<T> by MutableStateFlow(initial as T)
