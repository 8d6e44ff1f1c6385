/*
 * Reports a payment result with an error code and message on failure; cancel is optional.
 */
package app.mivaria

interface PayCallback {
    fun onSuccess()
    fun onCancel() {}
    fun onFailed(errorCode: Int, errorMessage: String?)
}
