/*
 * Binds a JSON object to LocalModel through BaseAdapter, passing the parsed tree through
 * unchanged.
 */
package com.elvivan.implement_module_norbezo.meis.engine.adapter.jsonadapter;

import com.elvivan.implement_module_norbezo.meis.engine.local.LocalModel;

public class LocalModelAdapter extends BaseAdapter<LocalModel> {
    @Override
    public Class<LocalModel> getBeanClass() {
        return LocalModel.class;
    }
}
