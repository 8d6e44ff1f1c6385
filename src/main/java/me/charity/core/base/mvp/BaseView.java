/*
 * Implementers supply a context, a lifecycle owner, and the loading, error and toast members. The
 * default methods map many alternative names onto those few. For example, showProgress(msg) calls
 * showProgress(msg, true), which calls showLoadingDialog(msg, true). Each lifecycle alias returns
 * getLifecycleOwner, and each context alias returns getContext.
 */
package me.charity.core.base.mvp;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/**
 * View side of the MVP contracts: what the presenters call on their view. The base activities and
 * fragments implement the abstract members; the rest fall back to them.
 */
public interface BaseView {

    Context getContext();

    LifecycleOwner getLifecycleOwner();

    void showLoading(String msg);

    void dismissLoading();

    void showLoadingDialog(String msg, boolean isDismissOnPressed);

    void showLoadingDialog(String msg);

    void hideLoadingDialog();

    void showErrorMessage(String msg);

    void showToast(String message);

    default LifecycleOwner lifecycleOwner() {
        return getLifecycleOwner();
    }

    default LifecycleOwner getLifecycleProvider() {
        return getLifecycleOwner();
    }

    default LifecycleOwner lifecycleProvider() {
        return getLifecycleOwner();
    }

    default LifecycleOwner getScopeProvider() {
        return getLifecycleOwner();
    }

    default Context getViewContext() {
        return getContext();
    }

    default Context getHostContext() {
        return getContext();
    }

    default Context getRequiredContext() {
        return getContext();
    }

    default void showLoading() {
        // Passes an empty string rather than null. In BaseBindingFragment either one hides the
        // popup title.
        showLoading("");
    }

    default void showLoading(String msg, boolean cancelable) {
        showLoadingDialog(msg, cancelable);
    }

    default void showLoadingDialog() {
        // A null message, so the loading is shown without a title.
        showLoadingDialog(null);
    }

    default void hideLoading() {
        dismissLoading();
    }

    default void showProgress(String msg, boolean isDismissOnPressed) {
        showLoadingDialog(msg, isDismissOnPressed);
    }

    default void showProgress(String msg) {
        showProgress(msg, true);
    }

    default void hideProgress() {
        hideLoadingDialog();
    }

    default void showError(String msg) {
        showErrorMessage(msg);
    }

    /**
     * The dismiss flag is ignored, and only the message reaches the one-argument showErrorMessage.
     */
    default void showErrorMessage(String msg, boolean isDismissOnPressed) {
        showErrorMessage(msg);
    }

    /**
     * Goes through the two-argument showErrorMessage, so the flag is dropped here as well.
     */
    default void showErrorDismissable(String msg, boolean isDismissOnPressed) {
        showErrorMessage(msg, isDismissOnPressed);
    }

    default void showMessage(String message) {
        showToast(message);
    }

    default void showInfoToast(String message) {
        showToast(message);
    }

    default void showToastMessage(String message) {
        showToast(message);
    }

    /**
     * Empty unless a view overrides it. onNetworkDisconnected also leads here.
     */
    default void showNetworkError() {
    }

    default void onNetworkDisconnected() {
        showNetworkError();
    }

    /**
     * Empty hooks for views that show an empty state and offer a retry.
     */
    default void showEmpty() {
    }

    default void onEmptyRetry() {
    }
}
