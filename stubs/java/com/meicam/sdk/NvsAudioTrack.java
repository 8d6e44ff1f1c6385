/*
 * Stand-in for the Meishe video engine's NvsAudioTrack (com.meicam.sdk), which no registry serves:
 * a track of sound clips. The plain engine plays no sound.
 */
package com.meicam.sdk;

public class NvsAudioTrack extends NvsTrack {
    NvsAudioTrack(NvsTimeline timeline) {
        super(timeline);
    }

    public NvsClip appendClip(String filePath, long trimIn, long trimOut) {
        if (filePath == null || trimOut <= trimIn) {
            return null;
        }
        NvsClip clip = new NvsClip(this, filePath, trimIn, trimOut, getDuration());
        clips.add(clip);
        return clip;
    }

    public NvsClip getClipByIndex(int index) {
        return index >= 0 && index < clips.size() ? clips.get(index) : null;
    }
}
