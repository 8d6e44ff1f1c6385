/*
 * Stand-in for the Meishe video engine's NvsTimeline (com.meicam.sdk), which no registry serves:
 * video tracks of clips. Its length is the end of its longest track.
 */
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

public class NvsTimeline {
    private final NvsVideoResolution videoRes;
    final List<NvsVideoTrack> videoTracks = new ArrayList<>();
    final String templateId;

    NvsTimeline(NvsVideoResolution videoRes, String templateId) {
        this.videoRes = videoRes;
        this.templateId = templateId;
    }

    public NvsVideoResolution getVideoRes() {
        return videoRes;
    }

    public long getDuration() {
        long duration = 0;
        for (NvsTrack track : videoTracks) {
            duration = Math.max(duration, track.getDuration());
        }
        return duration;
    }

    public NvsVideoTrack appendVideoTrack() {
        NvsVideoTrack track = new NvsVideoTrack(this);
        videoTracks.add(track);
        return track;
    }

    public int videoTrackCount() {
        return videoTracks.size();
    }

    public NvsVideoTrack getVideoTrackByIndex(int index) {
        return index >= 0 && index < videoTracks.size() ? videoTracks.get(index) : null;
    }
}
