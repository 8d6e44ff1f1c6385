/*
 * Specializes the generic JsonAdapter for LocalSticker by reporting LocalSticker.class as its
 * target class.
 */
package com.elvivan.implement_module_norbezo.meis.engine.adapter.jsonadapter;

import com.elvivan.implement_module_norbezo.meis.engine.local.LocalSticker;

public class LocalStickerJsonAdapter extends JsonAdapter<LocalSticker> {
    @Override
    public Class<LocalSticker> getTargetClass() {
        return LocalSticker.class;
    }
}
