/*
 * Binds a JSON object to LocalItem through BaseAdapter, leaving the parsed tree unchanged.
 */
package com.elvivan.implement_module_norbezo.meis.engine.adapter.jsonadapter;

import com.elvivan.implement_module_norbezo.meis.engine.local.LocalItem;

public class LocalItemAdapter extends BaseAdapter<LocalItem> {
    @Override
    public Class<LocalItem> getBeanClass() {
        return LocalItem.class;
    }
}
