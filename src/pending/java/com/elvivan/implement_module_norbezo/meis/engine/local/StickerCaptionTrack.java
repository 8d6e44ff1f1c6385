/*
 * Builds a base track named "stickerCaptionTrack" from an int, and exports it as a TrackBean
 * created from getType() and filled by the base class's fillBean.
 */
package com.elvivan.implement_module_norbezo.meis.engine.local;

import com.elvivan.implement_module_norbezo.meis.engine.bean.TrackBean;

public class StickerCaptionTrack extends BaseTrack implements Cloneable {
    public StickerCaptionTrack(int i) {
        super("stickerCaptionTrack", i);
    }

    @Override // com.elvivan.implement_module_norbezo.meis.engine.local.BaseTrack
    public TrackBean toBean() {
        TrackBean trackBean = new TrackBean(getType());
        fillBean(trackBean);
        return trackBean;
    }

}
