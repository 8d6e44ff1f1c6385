/*
 * Binds a JSON object to VideoClip through BaseAdapter, with no change to the tree.
 */
package com.elvivan.implement_module_norbezo.meis.engine.adapter.jsonadapter;

import com.elvivan.implement_module_norbezo.meis.engine.local.VideoClip;

public class VideoClipAdapter extends BaseAdapter<VideoClip> {
    @Override
    public Class<VideoClip> getBeanClass() {
        return VideoClip.class;
    }
}
