/*
 * Binds a JSON object to LocalEntity. Its preprocess override only defers to BaseAdapter, which
 * returns the tree unchanged.
 */
package com.elvivan.implement_module_norbezo.meis.engine.adapter.jsonadapter;

import com.google.gson.JsonElement;
import com.elvivan.implement_module_norbezo.meis.engine.local.LocalEntity;

public class LocalEntityAdapter extends BaseAdapter<LocalEntity> {
    @Override
    public Class<LocalEntity> getBeanClass() {
        return LocalEntity.class;
    }

    @Override
    protected JsonElement preprocess(JsonElement jsonElement) {
        return super.preprocess(jsonElement);
    }
}
