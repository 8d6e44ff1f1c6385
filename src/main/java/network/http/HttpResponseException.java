/*
 * Checked IOException that carries an HTTP error code along with the request method, URL and
 * headers taken from the response. getLocalizedMessage yields the code rather than the message.
 */
package network.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * HTTP请求异常.
 */
public class HttpResponseException extends IOException {
    /**
     * 原始错误码.
     */
    private final String errorCode;
    /**
     * 请求方法.
     */
    private final String requestMethod;
    /**
     * 请求URL.
     */
    private final HttpUrl httpUrl;

    /**
     * 结果Headers.
     */
    private final Headers responseHeaders;

    /**
     * The response must be non-null, since its request and headers are read right away.
     */
    public HttpResponseException(@NonNull String errorCode, String message, Response response) {
        super(message);
        this.errorCode = errorCode;
        final Request request = response.request();
        this.requestMethod = request.method();
        this.httpUrl = request.url();
        this.responseHeaders = response.headers();
    }

    public Headers getResponseHeaders() {
        return responseHeaders;
    }

    @Nullable
    @Override
    public String getLocalizedMessage() {
        // Unlike getMessage(), this returns errorCode, so loggers that use the localized form show
        // the code instead of the text.
        return errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public String getUrlString() {
        return httpUrl.toString();
    }

    public HttpUrl getHttpUrl() {
        return httpUrl;
    }

    @Override
    public String toString() {
        // For a GET to /a with code E1 and message m, the output is the class name, a newline,
        // "GET /a", a blank line, "Code=E1 message=m", and then the headers.
        return getClass().getName() + ":\n"
                + requestMethod + " " + httpUrl + "\n\n"
                + "Code=" + errorCode + " "
                + "message=" + getMessage() + "\n"
                + responseHeaders;
    }

}
