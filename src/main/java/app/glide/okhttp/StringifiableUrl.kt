/*
 * Redirect-base URL model whose subclasses supply their own URL string.
 */
package app.glide.okhttp

internal abstract class StringifiableUrl : RedirectUrlBase() {
    abstract fun getUrlString(): String
}
