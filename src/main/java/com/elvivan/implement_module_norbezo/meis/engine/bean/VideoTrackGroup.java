/*
 * Writes the group's clips into one video track of a timeline and returns that track.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoTrack;

/**
 * The clips of one video track.
 */
public class VideoTrackGroup extends TrackGroup<NvsVideoTrack> {

    public VideoTrackGroup(int trackIndex) {
        super(trackIndex);
    }

    @Override
    public NvsVideoTrack addTo(NvsTimeline timeline) {
        // Adds tracks until the index exists: index 2 on a one-track timeline appends two. Clips
        // then go in list order, each with its trim span.
        while (timeline.videoTrackCount() <= getTrackIndex()) {
            timeline.appendVideoTrack();
        }
        NvsVideoTrack track = timeline.getVideoTrackByIndex(getTrackIndex());
        for (ClipInfo clip : getClipList()) {
            track.appendClip(clip.getFilePath(), clip.getTrimIn(), clip.getTrimOut());
        }
        return track;
    }
}
