/*
 * Stand-in for the Meishe video engine's NvsVideoFx (com.meicam.sdk), which no registry serves:
 * an effect on a clip, known by its name and its place in the clip's effect list.
 */
package com.meicam.sdk;

public class NvsVideoFx {
    final String name;
    int index;

    NvsVideoFx(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public String getBuiltinVideoFxName() {
        return name;
    }
}
