/*
 * Stand-in for the Meishe video engine's NvsVideoTrack (com.meicam.sdk), which no registry serves:
 * a track of video and picture clips.
 */
package com.meicam.sdk;

public class NvsVideoTrack extends NvsTrack {
    NvsVideoTrack(NvsTimeline timeline) {
        super(timeline);
    }

    /** Appends [trimIn, trimOut) of the file at the end of the track; null without a file. */
    public NvsVideoClip appendClip(String filePath, long trimIn, long trimOut) {
        if (filePath == null || trimOut <= trimIn) {
            return null;
        }
        NvsVideoClip clip = new NvsVideoClip(this, filePath, trimIn, trimOut, getDuration());
        clips.add(clip);
        return clip;
    }

    public NvsVideoClip getClipByIndex(int index) {
        return index >= 0 && index < clips.size() ? (NvsVideoClip) clips.get(index) : null;
    }
}
