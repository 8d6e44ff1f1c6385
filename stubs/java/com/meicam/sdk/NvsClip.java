/*
 * Stand-in for the Meishe video engine's NvsClip (com.meicam.sdk), which no registry serves: a
 * piece of a media file placed on a track. trimIn/trimOut are the used span of the file,
 * inPoint/outPoint its place on the timeline (all in microseconds).
 */
package com.meicam.sdk;

public class NvsClip {
    final NvsTrack track;
    String filePath;
    long trimIn;
    long trimOut;
    long inPoint;
    long outPoint;

    NvsClip(NvsTrack track, String filePath, long trimIn, long trimOut, long inPoint) {
        this.track = track;
        this.filePath = filePath;
        this.trimIn = trimIn;
        this.trimOut = trimOut;
        this.inPoint = inPoint;
        this.outPoint = inPoint + (trimOut - trimIn);
    }

    public String getFilePath() {
        return filePath;
    }

    public long getInPoint() {
        return inPoint;
    }

    public long getTrimIn() {
        return trimIn;
    }

    /**
     * Moves the start of the used span; the clip keeps its in point and gets shorter or longer.
     * With affectSibling the clips after it move by the same amount. Returns the trim in used.
     */
    public long changeTrimInPoint(long newTrimIn, boolean affectSibling) {
        newTrimIn = Math.max(0, Math.min(newTrimIn, trimOut - 1));
        long oldOut = outPoint;
        trimIn = newTrimIn;
        outPoint = inPoint + (trimOut - trimIn);
        if (affectSibling) {
            track.shiftClipsAfter(this, outPoint - oldOut);
        }
        return trimIn;
    }

    /** Moves the end of the used span, like changeTrimInPoint. Returns the trim out used. */
    public long changeTrimOutPoint(long newTrimOut, boolean affectSibling) {
        newTrimOut = Math.max(trimIn + 1, newTrimOut);
        long oldOut = outPoint;
        trimOut = newTrimOut;
        outPoint = inPoint + (trimOut - trimIn);
        if (affectSibling) {
            track.shiftClipsAfter(this, outPoint - oldOut);
        }
        return trimOut;
    }

    /** Puts another file in the clip's place; false when the file is not there. */
    public boolean changeFilePath(String path) {
        if (path == null || !new java.io.File(path).isFile()) {
            return false;
        }
        filePath = path;
        return true;
    }
}
