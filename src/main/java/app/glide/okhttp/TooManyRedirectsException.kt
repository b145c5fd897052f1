/*
 * IOException reported once the redirect count runs out, carrying the last status code.
 */
package app.glide.okhttp

import java.io.IOException

internal class TooManyRedirectsException(
    private val statusCode: Int,
) : IOException("Redirects too many times!")
