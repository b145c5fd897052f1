/*
 * Base for URL models built without a java.net.URL; RedirectingCallback lets such models follow no
 * redirects.
 */
package app.glide.okhttp

import java.net.URL
import com.bumptech.glide.load.model.GlideUrl as RequestUrl

internal open class RedirectUrlBase protected constructor() : RequestUrl(null as URL?)
