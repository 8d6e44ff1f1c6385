/*
 * Reads an ZenvoVia from a JSON object. It first rewrites a "type" value of exactly "string" to
 * "String"; other spellings such as "STRING" pass through unchanged.
 */
package com.elvivan.implement_module_norbezo.meis.engine.adapter.jsonadapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elvivan.implement_module_norbezo.meis.engine.local.ZenvoVia;

public class ShareDownloadAdviceAdapter extends BaseAdapter<ZenvoVia> {
    @Override
    public Class<ZenvoVia> getBeanClass() {
        return ZenvoVia.class;
    }

    @Override
    protected ZenvoVia deserialize(JsonElement jsonElement) {
        // Does the same as the inherited deserialize: it binds to ZenvoVia with the shared Gson.
        return com.elvivan.implement_module_norbezo.meis.engine.adapter.GsonHelper.getInstance().getGson().fromJson(jsonElement, getBeanClass());
    }

    // Normalizes a lowercase "string" type value to "String".
    @Override
    protected JsonElement preprocess(JsonElement jsonElement) {
        JsonObject asJsonObject = jsonElement.getAsJsonObject();
        JsonElement jsonElement2 = asJsonObject.get("type");
        // getAsString throws if "type" holds an object, an array or an explicit JSON null; a
        // missing key is skipped by the null check.
        if (jsonElement2 != null && "string".equals(jsonElement2.getAsString())) {
            // The parsed object is edited in place, and that same tree is passed on to be bound.
            asJsonObject.remove("type");
            asJsonObject.addProperty("type", "String");
        }
        return super.preprocess(jsonElement);
    }
}
