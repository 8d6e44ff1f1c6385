/*
 * Describes a track by id, name, order and a SourceHolder.SourceRef, with constants 1 to 3
 * labelling video, audio and sticker types.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

public class MediaTrackInfo {
    public static final int TYPE_VIDEO     = 1;
    public static final int TYPE_AUDIO     = 2;
    public static final int TYPE_STICKER   = 3;

    private int trackId;
    private String trackName;
    private SourceHolder.SourceRef source;

    /**
     * Kept separate from trackId. Both are plain ints, set without any check on range or
     * uniqueness.
     */
    private int trackOrder;


    public void setSource(SourceHolder.SourceRef source) {
        this.source = source;
    }

    public void setTrackOrder(int trackOrder) {
        this.trackOrder = trackOrder;
    }

    public void setTrackId(int trackId) {
        this.trackId = trackId;
    }

    public void setTrackName(String trackName) {
        this.trackName = trackName;
    }


    public SourceHolder.SourceRef getSource() {
        return source;
    }

    public String getTrackName() {
        return trackName;
    }

    public int getTrackId() {
        return trackId;
    }

    public int getTrackOrder() {
        return trackOrder;
    }
}
