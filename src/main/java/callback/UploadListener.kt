package callback

/** The address of an uploaded image. */
interface UploadListener {
    fun onUploaded(url: String)
}
