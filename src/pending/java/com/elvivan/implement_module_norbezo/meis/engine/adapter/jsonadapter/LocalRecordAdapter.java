/*
 * Binds a JSON object to LocalRecord through BaseAdapter without editing the parsed tree.
 */
package com.elvivan.implement_module_norbezo.meis.engine.adapter.jsonadapter;

import com.elvivan.implement_module_norbezo.meis.engine.local.LocalRecord;

public class LocalRecordAdapter extends BaseAdapter<LocalRecord> {
    @Override
    public Class<LocalRecord> getBeanClass() {
        return LocalRecord.class;
    }
}
