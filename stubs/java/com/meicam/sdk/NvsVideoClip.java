/*
 * Stand-in for the Meishe video engine's NvsVideoClip (com.meicam.sdk), which no registry serves:
 * a clip of a video track with its list of effects.
 */
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

public class NvsVideoClip extends NvsClip {
    private final List<NvsVideoFx> fxList = new ArrayList<>();
    private boolean imageMotionAnimationEnabled = true;

    NvsVideoClip(NvsTrack track, String filePath, long trimIn, long trimOut, long inPoint) {
        super(track, filePath, trimIn, trimOut, inPoint);
    }

    public NvsVideoFx appendBuiltinFx(String name) {
        NvsVideoFx fx = new NvsVideoFx(name, fxList.size());
        fxList.add(fx);
        return fx;
    }

    public int getFxCount() {
        return fxList.size();
    }

    public NvsVideoFx getFxByIndex(int index) {
        return index >= 0 && index < fxList.size() ? fxList.get(index) : null;
    }

    public boolean removeFx(int index) {
        if (index < 0 || index >= fxList.size()) {
            return false;
        }
        fxList.remove(index);
        for (int i = index; i < fxList.size(); i++) {
            fxList.get(i).index = i;
        }
        return true;
    }

    public void setImageMotionAnimationEnabled(boolean enabled) {
        imageMotionAnimationEnabled = enabled;
    }

    public boolean getImageMotionAnimationEnabled() {
        return imageMotionAnimationEnabled;
    }
}
