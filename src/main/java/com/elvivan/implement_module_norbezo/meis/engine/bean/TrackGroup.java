package com.elvivan.implement_module_norbezo.meis.engine.bean;

import com.meicam.sdk.NvsTimeline;

import java.util.ArrayList;
import java.util.List;

/**
 * The clips of one track of a timeline, by track index; T is the engine's track type.
 */
public abstract class TrackGroup<T> {
    private final int trackIndex;
    private final List<ClipInfo> clipList = new ArrayList<>();

    protected TrackGroup(int trackIndex) {
        this.trackIndex = trackIndex;
    }

    public int getTrackIndex() {
        return trackIndex;
    }

    public List<ClipInfo> getClipList() {
        return clipList;
    }

    /** Puts the clips at the end of this group's track of the timeline (made if missing). */
    public abstract T addTo(NvsTimeline timeline);
}
