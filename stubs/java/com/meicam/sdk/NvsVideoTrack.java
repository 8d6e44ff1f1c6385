/*
 * Stand-in for the Meishe video engine's NvsVideoTrack (com.meicam.sdk), which no registry serves:
 * a track of video and picture clips with the transitions between them.
 */
package com.meicam.sdk;

import java.util.HashMap;
import java.util.Map;

public class NvsVideoTrack extends NvsTrack {
    private final Map<Integer, NvsVideoTransition> transitions = new HashMap<>();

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

    /** Appends the whole file (its length from NvsAVFileInfo; a picture lasts 4 s). */
    public NvsVideoClip appendClip(String filePath) {
        NvsAVFileInfo info = NvsAVFileInfo.read(filePath);
        long duration = info.getAVFileType() == NvsAVFileInfo.AV_FILE_TYPE_IMAGE || info.getDuration() <= 0
                ? 4000000L : info.getDuration();
        return appendClip(filePath, 0, duration);
    }

    public NvsVideoClip getClipByIndex(int index) {
        return index >= 0 && index < clips.size() ? (NvsVideoClip) clips.get(index) : null;
    }

    public NvsVideoTransition setBuiltinTransition(int srcClipIndex, String name) {
        return setTransition(srcClipIndex, name == null || name.isEmpty() ? null
                : new NvsVideoTransition(NvsVideoTransition.VIDEO_TRANSITION_TYPE_BUILTIN, name));
    }

    /**
     * A packaged transition needs its asset package installed; packages are never installed here
     * (their licences are refused), so only an empty id (clearing the transition) is accepted.
     */
    public NvsVideoTransition setPackagedTransition(int srcClipIndex, String packageId) {
        if (packageId != null && !packageId.isEmpty()
                && !NvsStreamingContext.getInstance().getAssetPackageManager().isInstalled(packageId)) {
            return null;
        }
        return setTransition(srcClipIndex, packageId == null || packageId.isEmpty() ? null
                : new NvsVideoTransition(NvsVideoTransition.VIDEO_TRANSITION_TYPE_PACKAGE, packageId));
    }

    public NvsVideoTransition getTransitionBySourceClipIndex(int srcClipIndex) {
        return transitions.get(srcClipIndex);
    }

    private NvsVideoTransition setTransition(int srcClipIndex, NvsVideoTransition transition) {
        if (srcClipIndex < 0 || srcClipIndex >= clips.size() - 1) {
            return null;
        }
        if (transition == null) {
            transitions.remove(srcClipIndex);
        } else {
            transitions.put(srcClipIndex, transition);
        }
        return transition;
    }
}
