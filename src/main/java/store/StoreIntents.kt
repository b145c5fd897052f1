package store

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Intents that open this app's store page. */
object StoreIntents {
    /** VIEW intent for [base]?id=<this app's package>, e.g. "market://details?id=...". */
    @JvmStatic
    fun detailsIntent(context: Context, base: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(base + "?id=" + context.packageName))
}
