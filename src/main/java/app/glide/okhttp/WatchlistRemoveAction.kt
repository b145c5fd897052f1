package app.glide.okhttp

import okhttp3.Call

/**
 * Redirect step for StringifiableUrl models: like RedirectingCallback, but such a URL is never
 * redirected (RedirectingCallback gives RedirectUrlBase models zero redirects).
 */
internal class WatchlistRemoveAction(
    client: Call.Factory,
    url: StringifiableUrl,
) : RedirectingCallback(client, url)
