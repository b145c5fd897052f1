/*
 * Abstract base that keeps the constructor's context for subclasses.
 */
package app.context

import android.content.Context

abstract class BaseContextHolder constructor(mContext: Context) {
    val context: Context = mContext
}
