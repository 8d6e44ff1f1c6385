/*
 * Wraps one MediaData as an AdapterEntity so it can sit in a list adapter.
 */
package com.elvivan.implement_module_norbezo.meis.base.bean;

import com.elvivan.implement_module_norbezo.meis.base.third.adpater.entity.AdapterEntity;

public class MediaItem extends AdapterEntity<MediaData> {

    public MediaItem(MediaData home) {
        super(home);
    }
}
