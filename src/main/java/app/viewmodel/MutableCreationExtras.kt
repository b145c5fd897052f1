package app.viewmodel

/**
 * A [CreationExtras] that starts with a copy of the extras of another instance.
 */
public class MutableCreationExtras (
    initialExtras: CreationExtras = CreationExtras.Empty
) :CreationExtras(){

    init {
        // Copies the entries, so later puts here leave initialExtras unchanged; the values
        // themselves are shared.
        extrasMap.putAll(initialExtras.extrasMap)
    }
}
