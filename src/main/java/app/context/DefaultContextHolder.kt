/*
 * Concrete holder that adds nothing and only passes the context up.
 */
package app.context

import android.content.Context

class DefaultContextHolder constructor(context: Context):BaseContextHolder(context)
