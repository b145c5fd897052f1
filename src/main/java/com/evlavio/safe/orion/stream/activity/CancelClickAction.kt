package com.evlavio.safe.orion.stream.activity

import functions.ClickFunction
import kotlin.jvm.internal.Lambda

/**
 * The update prompt's "Cancel" button: nothing to do beyond the dismissal the dialog does itself.
 */
class CancelClickAction private constructor() : Lambda<Unit>(0), ClickFunction<Unit> {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = CancelClickAction()
    }
}
