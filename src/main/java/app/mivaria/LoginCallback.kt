/*
 * Reports a login result; onCancel defaults to doing nothing, so implementers may skip it.
 */
package app.mivaria

interface LoginCallback {
    fun onSuccess(accessCode: String?)
    fun onCancel() {}
    fun onFailed(errorCode: Int, errorMessage: String?)
}
