/*
 * Binds a JSON object to LocalNode through BaseAdapter, with no preprocessing step.
 */
package com.elvivan.implement_module_norbezo.meis.engine.adapter.jsonadapter;

import com.elvivan.implement_module_norbezo.meis.engine.local.LocalNode;

public class LocalNodeAdapter extends BaseAdapter<LocalNode> {
    @Override
    public Class<LocalNode> getBeanClass() {
        return LocalNode.class;
    }
}
