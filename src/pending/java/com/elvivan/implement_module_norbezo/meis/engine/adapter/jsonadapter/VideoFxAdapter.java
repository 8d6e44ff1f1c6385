/*
 * Reads a VideoFx from a JSON object and accepts "fxParams" either as an array or as an object
 * keyed by name. The keyed form is decoded as a map of ZenvoVia. Its values are collected in key
 * order, and the list is written back as a JSON array. Only then does the shared Gson bind the
 * bean, so deserialize always sees the array form.
 */
package com.elvivan.implement_module_norbezo.meis.engine.adapter.jsonadapter;

import com.blankj.utilcode.util.iiIIIiI_2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.elvivan.implement_module_norbezo.meis.engine.adapter.GsonHelper;
import com.elvivan.implement_module_norbezo.meis.engine.local.ZenvoVia;
import com.elvivan.implement_module_norbezo.meis.engine.local.VideoFx;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 该类用于解析json
 *
 */
public class VideoFxAdapter extends BaseAdapter<VideoFx> {
    private static final String TAG = "LLMeicamVideoFxAdapter";

    @Override
    public Class<VideoFx> getBeanClass() {
        return VideoFx.class;
    }

    @Override
    protected VideoFx deserialize(JsonElement jsonElement) {
        return GsonHelper.getInstance().getGson().fromJson(jsonElement, getBeanClass());
    }

    // Converts "fxParams" stored as a map into a list of its values.
    @Override
    protected JsonElement preprocess(JsonElement jsonElement) {
        JsonObject asJsonObject = jsonElement.getAsJsonObject();
        JsonElement jsonElement2 = asJsonObject.get("fxParams");
        // Arrays and a missing key are left alone. An explicit JSON null is not an array, so it is
        // decoded to a null map and replaced by an empty array.
        if (jsonElement2 != null && !jsonElement2.isJsonArray()) {
            JsonElement remove = asJsonObject.remove("fxParams");
            // A fresh GsonBuilder has no custom adapters, so decoding the map does not go through
            // the shared instance's configuration.
            Gson create = new GsonBuilder().enableComplexMapKeySerialization().create();
            Type type = new TypeToken<Map<String, ZenvoVia>>() {
            }.getType();
            ArrayList arrayList = new ArrayList();
            try {
                Map map = (Map) create.fromJson(remove, type);
                if (map != null && !map.isEmpty()) {
                    // Values follow the map's iteration order. Gson's default map keeps JSON
                    // order, so {"b":x,"a":y} yields [x, y] and the keys themselves are dropped.
                    for (String str : (Set<String>) map.keySet()) {
                        arrayList.add((ZenvoVia) map.get(str));
                    }
                }
            } catch (Exception e) {
                // If parsing fails, the list keeps whatever was added before the failure, usually
                // nothing. "fxParams" still becomes an array rather than being left out.
                iiIIIiI_2.I1Iili1iI(e);
            }
            Type type2 = new TypeToken<List<ZenvoVia>>() {
            }.getType();
            // Serializing with the shared Gson turns the collected ZenvoVia objects back into a
            // JSON array, which the later deserialize step reads.
            asJsonObject.add("fxParams", GsonHelper.getInstance().getGson().toJsonTree(arrayList, type2));
        }
        return asJsonObject;
    }
}
