/*
 * Base for requests that carry no body, so generateRequestBody returns null. buildOkHttpRequest
 * ignores its argument. It rebuilds url from baseUrl and the URL parameter map, then returns a
 * builder with the headers applied.
 */
package com.elvivan.implement_module_norbezo.meis.net.request.base;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 不带请求体的请求基类
 */
public abstract class BaseRequest<T, R extends BaseRequest> extends HttpRequest<T, R> {

    private static final long serialVersionUID = 1200621102761691196L;

    protected Request.Builder buildOkHttpRequest(RequestBody requestBody) {
        // Overwrites the inherited url field on each build, so the query reflects the params
        // present at that time.
        url = utils.HttpUtils.createUrlFromParams(baseUrl, params.urlParamsMap);
        return utils.HttpUtils.appendHeaders(new Request.Builder(), headers);
    }

    public BaseRequest(String url) {
        super(url);
    }

    @Override
    public RequestBody generateRequestBody() {
        return null;
    }

}
