/*
 * Reports a share result; onCancel defaults to an empty body.
 */
package app.mivaria

interface ShareCallback {
    fun onSuccess()
    fun onCancel() {}
    fun onFailed(errorCode: Int, errorMessage: String?)
}
