package callback

/** The address of an uploaded image. */
interface UrlCallback {
    fun onUrl(url: String)
}
