/*
 * Stand-in for RxHttp's IConverter (rxhttp.wrapper.callback.IConverter), under the name the code
 * uses (app.converter.GsonConverter implements it): turns response bodies into objects and objects
 * into request bodies.
 */
package converter;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface BodyConverter {
    MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    <T> T fromResponseBody(ResponseBody body, Type type, boolean decodeResult) throws IOException;

    <T> RequestBody toRequestBody(T value) throws IOException;
}
