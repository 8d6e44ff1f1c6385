/*
 * Binds a JSON object to WaterDownloadAdvice through BaseAdapter; the inherited preprocess leaves
 * the tree as it is.
 */
package com.elvivan.implement_module_norbezo.meis.engine.adapter.jsonadapter;

import com.elvivan.implement_module_norbezo.meis.engine.local.WaterDownloadAdvice;

public class WaterDownloadAdviceAdapter extends BaseAdapter<WaterDownloadAdvice> {
    @Override
    public Class<WaterDownloadAdvice> getBeanClass() {
        return WaterDownloadAdvice.class;
    }
}
