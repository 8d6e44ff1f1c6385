/*
 * Ties the generic TypedJsonAdapter to AudioTrackData by returning that class from getValueClass,
 * its only override.
 */
package com.elvivan.implement_module_norbezo.meis.engine.adapter.jsonadapter;

import com.elvivan.implement_module_norbezo.meis.engine.local.AudioTrackData;

public class AudioTrackDataJsonAdapter extends TypedJsonAdapter<AudioTrackData> {

    @Override
    public Class<AudioTrackData> getValueClass() {
        return AudioTrackData.class;
    }
}
