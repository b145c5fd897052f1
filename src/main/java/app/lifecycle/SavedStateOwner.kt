/*
 * Lifecycle owner that also exposes a SavedStateRegistry to its callers.
 */
package app.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

interface SavedStateOwner : LifecycleOwner{

    fun getSavedStateRegistry(): SavedStateRegistry

}
