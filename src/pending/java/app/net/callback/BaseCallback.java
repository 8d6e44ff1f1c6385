/*
 * An abstract base that gives empty defaults for most RequestCallback events. It does not
 * implement onError, so concrete subclasses must supply it along with the Converter contract.
 */
package app.net.callback;

import app.net.log.NetLogger;
import app.net.model.NetResponse;
import app.net.model.Progress;

import com.elvivan.implement_module_norbezo.meis.net.request.base.Request;

public abstract class BaseCallback<T> implements RequestCallback<T> {
    @Override
    public void onSuccess(NetResponse<T> response) {
        // Success only hands the response's exception to NetLogger, so subclasses override this to
        // use the result.
        NetLogger.printStackTrace(response.getException());
    }

    @Override
    public void onCacheSuccess(NetResponse<T> response) {

    }

    @Override
    public void onStart(Progress progress) {

    }

    @Override
    public void onRequest(Request<T, ? extends Request> request) {

    }

    @Override
    public void onRequestStart(Progress progress) {

    }

    @Override
    public void onFinish() {

    }
}
