/*
 * The event contract for one network request, covering cache hit, start, request creation, request
 * start, success, error and finish. As a Converter, it also turns the raw response into T.
 */
package app.net.callback;

import app.net.convert.Converter;
import app.net.model.NetResponse;
import app.net.model.Progress;

import com.elvivan.implement_module_norbezo.meis.net.request.base.Request;

public interface RequestCallback<T> extends Converter<T> {

    void onCacheSuccess(NetResponse<T> response);

    void onStart(Progress progress);

    void onSuccess(NetResponse<T> response);

    void onError(NetResponse<T> response);

    void onRequest(Request<T, ? extends Request> request);

    void onRequestStart(Progress progress);

    void onFinish();
}
