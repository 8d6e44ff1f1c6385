/*
 * Mutable holder for one clip's type, path and muted flag. EffectResource.toBean reads these
 * values into ParamSet parameters.
 */
package com.elvivan.implement_module_norbezo.meis.engine.local;

public class ClipItem {
    private String type;
    private String path;
    private boolean muted;

    /**
     * Values are stored as given, with no checks, so a null type or path passes through to the
     * parameter built from it.
     */
    public ClipItem(String type, String path, boolean muted) {
        this.type = type;
        this.path = path;
        this.muted = muted;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getType() {
        return type;
    }

    public boolean isMuted() {
        return muted;
    }

    public String getPath() {
        return path;
    }
}
