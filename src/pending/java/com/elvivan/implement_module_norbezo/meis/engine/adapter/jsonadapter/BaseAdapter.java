/*
 * A Gson type adapter base that reads one JSON value, which must be an object. It lets a subclass
 * rewrite that tree in preprocess, then binds it to getBeanClass through the shared Gson from
 * GsonHelper.
 */
package com.elvivan.implement_module_norbezo.meis.engine.adapter.jsonadapter;

import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.elvivan.implement_module_norbezo.meis.engine.adapter.GsonHelper;

import java.io.IOException;

public abstract class BaseAdapter<T> extends TypeAdapter<T> {
    public abstract Class<T> getBeanClass();

    protected JsonElement preprocess(JsonElement jsonElement) {
        return jsonElement;
    }

    protected T deserialize(JsonElement jsonElement) {
        return GsonHelper.getInstance().getGson().fromJson(jsonElement, getBeanClass());
    }

    @Override
    public T read(JsonReader jsonReader) {
        // The value is parsed to a tree first so that preprocess can edit keys before binding. A
        // JSON null or array fails in getAsJsonObject.
        return deserialize(preprocess(Streams.parse(jsonReader).getAsJsonObject()));
    }

    // Read-only adapter: serialization writes nothing.
    @Override
    public void write(JsonWriter jsonWriter, T t) throws IOException {
    }
}
