/*
 * Stand-in for the Meishe video engine's NvsVideoClip (com.meicam.sdk), which no registry serves:
 * a clip of a video track.
 */
package com.meicam.sdk;

public class NvsVideoClip extends NvsClip {
    private boolean imageMotionAnimationEnabled = true;

    NvsVideoClip(NvsTrack track, String filePath, long trimIn, long trimOut, long inPoint) {
        super(track, filePath, trimIn, trimOut, inPoint);
    }

    public void setImageMotionAnimationEnabled(boolean enabled) {
        imageMotionAnimationEnabled = enabled;
    }
}
