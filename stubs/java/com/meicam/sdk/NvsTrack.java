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

    public boolean removeClip(int index, boolean keepSpace) {
        if (index < 0 || index >= clips.size()) {
            return false;
        }
        NvsClip removed = clips.remove(index);
        if (!keepSpace && index < clips.size()) {
            shiftFrom(index, removed.inPoint - removed.outPoint);
        }
        return true;
    }

    void shiftClipsAfter(NvsClip clip, long delta) {
        shiftFrom(clips.indexOf(clip) + 1, delta);
    }

    private void shiftFrom(int index, long delta) {
        for (int i = index; i < clips.size(); i++) {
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
