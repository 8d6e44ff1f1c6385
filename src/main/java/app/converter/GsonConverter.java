/*
 * Converts HTTP bodies with one Gson instance. Response text, optionally passed through the plugin
 * result decoder, becomes the requested type, and any value becomes a JSON request body tagged
 * with a fixed media type. Every factory funnels into create, which rejects a null Gson, and the
 * private constructor keeps that check from being bypassed.
 */
package app.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

import converter.BodyConverter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Type;

import kotlin.text.Charsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * <p>基于 Gson 的转换器，负责响应体的解析与请求体的生成
 * </p>
 */
public class GsonConverter implements BodyConverter {
    private final Gson gson;
    private final MediaType mediaType;

    private GsonConverter(Gson gson, MediaType mediaType) {
        this.gson = gson;
        this.mediaType = mediaType;
    }

    /**
     * 返回一个 GsonConverter 对象
     *
     * @param gson 不能为 null，一般为 {@link GsonUtil#buildGson()} 返回的 Gson 对象
     * @param mediaType 生成请求体时使用的 MediaType，如 {@link BodyConverter#MEDIA_TYPE}
     *
     */
    public static GsonConverter create(Gson gson, MediaType mediaType) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new GsonConverter(gson, mediaType);
    }

    /**
     * 返回一个 GsonConverter 对象，实际内部调用 create(Gson, MediaType) 方法，
     * Gson 对象由 {@link GsonUtil#buildGson()} 获取，MediaType 默认为 {@link BodyConverter#MEDIA_TYPE}
     *
     */
    public static GsonConverter createDefault() {
        return createWithGson(GsonUtil.buildGson());
    }

    /**
     * 返回一个 GsonConverter 对象，实际内部调用 create(Gson, MediaType) 方法，
     * 其中 MediaType 默认为 {@link BodyConverter#MEDIA_TYPE}
     *
     * @param gson 不能为 null
     *
     */
    public static GsonConverter createWithGson(Gson gson) {
        return create(gson, BodyConverter.MEDIA_TYPE);
    }

    /**
     * 将响应体解析为指定类型，目标类型为 String 时直接返回响应文本
     */
    @Override
    public <T> T fromResponseBody(ResponseBody body, @androidx.annotation.NonNull Type type, boolean decodeResult) throws IOException {
        try {
            // The whole body is read into memory; the finally block closes it on every path,
            // including the early String return and a failed parse.
            String result = body.string();
            if (decodeResult) result = RxHttpPlugins.onResultDecoder(result);
            // String targets skip Gson, so text that is not valid JSON still comes back as is,
            // decoded first when decodeResult is set.
            if(type == String.class) return (T) result;
            T  t = gson.fromJson(result, type);
            // Gson yields null for a JSON null body; this turns that into an exception so callers
            // never receive null.
            if (t == null) {
                throw new IllegalStateException("GsonConverter Could not deserialize body as " + type);
            }
            return t;
        } finally {
            body.close();
        }
    }

    /**
     * RequestBody实体
     *
     * @param value  参与转换的对象
     * @return RequestBody
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> RequestBody toRequestBody(T value) throws IOException {
       // The adapter comes from the runtime class, not the declared T, so a subclass is written
       // with its own fields; a null value fails here.
       TypeAdapter<T> adapter = (TypeAdapter<T>)gson.getAdapter(TypeToken.get(value.getClass()));
       Buffer buffer = new Buffer();
       Writer writer = new OutputStreamWriter(buffer.outputStream(), Charsets.UTF_8);
       JsonWriter jsonWriter = gson.newJsonWriter(writer);
       adapter.write(jsonWriter, value);
       // Closing the JsonWriter flushes the OutputStreamWriter into the buffer, so the ByteString
       // must be read only after this.
       jsonWriter.close();
       return RequestBody.create(mediaType, buffer.readByteString());
    }


}
