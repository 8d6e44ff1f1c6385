/*
 * Gates OkHttp responses: it returns the body only when one exists and the status is successful,
 * and otherwise throws HttpStatusException. It also turns any Throwable into a RuntimeException
 * for rethrowing.
 */
package network.http;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class ResponseUtils {
    /**
     * 获取 Response Body.
     * <br>
     * 1. 该方法在处理响应时起两个作用
     * <br>
     * 2. 返回非空的 {@link ResponseBody} 对象.
     * <br>
     * 3. 确保服务器无误，数据可直接被解析.
     *
     * @param response {@link Response}
     * @return {@link ResponseBody}
     * @throws IOException 响应体为空或请求失败
     */
    @checks.NonNull2
    public static ResponseBody getBodyOrThrow(@NonNull Response response) throws IOException {
        // Check if this response have body
        final ResponseBody body = response.body();
        // A missing body fails even for a successful status.
        if (body == null) {
            throw new HttpStatusException(response);
        }
        // Check Http Code
        if (!response.isSuccessful()) {
            String errorBody;
            final int code = response.code();
            // 416 : Requested Range Not Satisfiable.
            if (code == 416) {
                // For 416 the body is not read, and an empty error text is passed.
                errorBody = "";
            } else {
                // string() reads the whole body, so the body cannot be read again afterward.
                errorBody = body.string();
            }
            throw new HttpStatusException(response, errorBody);
        }
        // Returned unread; the caller owns it and must close it.
        return body;
    }

    /**
     * Errors are thrown straight away, runtime exceptions are returned as they are, and checked
     * throwables are wrapped, so callers can write throw propagate(t).
     */
    public static RuntimeException propagate(Throwable throwable) {
        if (throwable instanceof Error) throw (Error) throwable;
        if (throwable instanceof RuntimeException) return (RuntimeException) throwable;
        return new RuntimeException(throwable);
    }
}
