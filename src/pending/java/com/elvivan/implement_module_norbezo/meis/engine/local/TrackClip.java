/*
 * Describes one track: a type label, an index, a visibility flag, a volume and an ordered list of
 * ClipInfo entries. Its own toBean returns null. populateBean copies the clips, visibility and
 * volume into a TrackGroup that the caller provides. The list object is kept and changed in place
 * by setClipInfos and insertClipInfos.
 */
package com.elvivan.implement_module_norbezo.meis.engine.local;

import com.google.gson.annotations.SerializedName;
import com.elvivan.implement_module_norbezo.meis.engine.adapter.Convertible;
import com.elvivan.implement_module_norbezo.meis.engine.bean.TrackGroup;

import java.util.ArrayList;
import java.util.List;

public class TrackClip extends MusicClip implements Cloneable, Convertible<TrackGroup> {

    private String type;

    private boolean show;

    private float volume;

    /**
     * Gson maps the JSON key "clipInfos" onto this list.
     */
    @SerializedName("clipInfos")
    private List<ClipInfo> mClipInfoList;

    private int index;

    public TrackClip() {
        mClipInfoList = new ArrayList<>();
        show = true;
        // The defaults are visible, volume 1 and type "base".
        volume = 1;
        type = "base";
    }

    public TrackClip(String type, int index) {
        // The defaults are set first, so this constructor overrides only type and index.
        this();
        this.type = type;
        this.index = index;
    }

    @Override
    public TrackGroup toBean() {
        return null;
    }

    protected void populateBean(TrackGroup trackGroup) {
        // Null entries are skipped. Converted clips are appended to the group's existing list, so
        // calling this twice adds them twice. Type and index are never copied.
        for (ClipInfo clipInfo : getClipInfos()) {
            if (clipInfo != null) {
                trackGroup.getClipInfos().add(clipInfo.toBean());
            }
        }
        trackGroup.setShow(show);
        trackGroup.setVolume(volume);
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public String getType() {
        return type;
    }

    public List<ClipInfo> getClipInfos() {
        return mClipInfoList;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void setClipInfos(List<? extends ClipInfo> tracks) {
        if (mClipInfoList != null) {
            // The list is cleared and refilled rather than replaced, so a reference taken earlier
            // from getClipInfos sees the new contents.
            mClipInfoList.clear();
            mClipInfoList.addAll(tracks);
        }
    }

    public void insertClipInfos(List<? extends ClipInfo> tracks, int pos) {
        if (mClipInfoList != null) {
            // pos must lie between 0 and the current size. With 3 entries, pos 3 appends at the
            // end, and pos 4 makes addAll throw IndexOutOfBoundsException.
            mClipInfoList.addAll(pos, tracks);
        }
    }

    public float getVolume() {
        return volume;
    }
}
