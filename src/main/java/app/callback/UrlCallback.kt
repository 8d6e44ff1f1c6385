/*
 * Declares a single-method callback that receives a result URL string.
 */
package app.callback

interface UrlCallback {
    fun onUrlResult(url: String)
}
