/*
 * Reads a ShareDownloadAdvice. First it moves an array stored under "mCompoundCaptionItems" to the
 * key "compoundCaptionItems", so both key spellings bind the same way.
 */
package com.elvivan.implement_module_norbezo.meis.engine.adapter.jsonadapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elvivan.implement_module_norbezo.meis.engine.local.ShareDownloadAdvice;

public class CompoundCaptionAdapter extends BaseAdapter<ShareDownloadAdvice> {
    @Override
    public Class<ShareDownloadAdvice> getBeanClass() {
        return ShareDownloadAdvice.class;
    }

    // Moves the legacy "mCompoundCaptionItems" key to "compoundCaptionItems".
    @Override
    protected JsonElement preprocess(JsonElement jsonElement) {
        JsonObject asJsonObject = jsonElement.getAsJsonObject();
        // remove both fetches and drops the old key. If both keys are present, the old key's array
        // replaces the value under the new key.
        JsonElement remove = asJsonObject.remove("mCompoundCaptionItems");
        if (remove != null) {
            // getAsJsonArray throws if the old key holds anything but an array.
            asJsonObject.add("compoundCaptionItems", remove.getAsJsonArray());
        }
        return asJsonObject;
    }
}
