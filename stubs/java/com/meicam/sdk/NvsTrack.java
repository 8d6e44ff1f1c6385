/*
 * Stand-in for the Meishe video engine's NvsTrack (com.meicam.sdk), which no registry serves: the
 * clips of one track of a timeline, laid end to end.
 */
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

public abstract class NvsTrack {
    final NvsTimeline timeline;
    final List<NvsClip> clips = new ArrayList<>();

    NvsTrack(NvsTimeline timeline) {
        this.timeline = timeline;
    }

    public int getClipCount() {
        return clips.size();
    }

    public long getDuration() {
        return clips.isEmpty() ? 0 : clips.get(clips.size() - 1).outPoint;
    }

    void shiftClipsAfter(NvsClip clip, long delta) {
        for (int i = clips.indexOf(clip) + 1; i < clips.size(); i++) {
            NvsClip c = clips.get(i);
            c.inPoint += delta;
            c.outPoint += delta;
        }
    }

    /** The clip that covers the given timeline position, or null. */
    NvsClip clipAt(long position) {
        for (NvsClip c : clips) {
            if (position >= c.inPoint && position < c.outPoint) {
                return c;
            }
        }
        return null;
    }
}
