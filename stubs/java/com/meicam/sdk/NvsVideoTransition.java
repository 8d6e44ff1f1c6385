/*
 * Stand-in for the Meishe video engine's NvsVideoTransition (com.meicam.sdk), which no registry
 * serves: the transition after a clip of a video track, builtin (by name) or from a package.
 */
package com.meicam.sdk;

public class NvsVideoTransition {
    public static final int VIDEO_TRANSITION_TYPE_BUILTIN = 0;
    public static final int VIDEO_TRANSITION_TYPE_PACKAGE = 1;

    private final int type;
    private final String nameOrPackageId;
    private long duration = 1000000L;

    NvsVideoTransition(int type, String nameOrPackageId) {
        this.type = type;
        this.nameOrPackageId = nameOrPackageId;
    }

    public int getVideoTransitionType() {
        return type;
    }

    public String getBuiltinVideoTransitionName() {
        return type == VIDEO_TRANSITION_TYPE_BUILTIN ? nameOrPackageId : null;
    }

    public String getVideoTransitionPackageId() {
        return type == VIDEO_TRANSITION_TYPE_PACKAGE ? nameOrPackageId : null;
    }

    public long getVideoTransitionDuration() {
        return duration;
    }

    /** mode: how the clips around it give way; the plain engine only keeps the length. */
    public void setVideoTransitionDuration(long duration, int mode) {
        this.duration = Math.max(0, duration);
    }
}
