/*
 * A track of clips with a type label, visibility flag, volume, position index and an ordered
 * ClipInfo list that Gson maps to the JSON key clipInfos. Callers replace or insert clips in that
 * list, and fillBean copies each non-null clip's bean, plus show and volume, into a TrackBean
 * passed in by the caller.
 */
package com.elvivan.implement_module_norbezo.meis.engine.local;

import com.google.gson.annotations.SerializedName;
import com.elvivan.implement_module_norbezo.meis.engine.adapter.BeanAdapter;
import com.elvivan.implement_module_norbezo.meis.engine.bean.TrackBean;

import java.util.ArrayList;
import java.util.List;

public class ClipTrack extends BaseTrack implements Cloneable, BeanAdapter<TrackBean> {
    private String type = "base";
    private boolean show = true;
    private float volume = 1.0f;
    @SerializedName("clipInfos")
    private List<ClipInfo> mClipInfoList = new ArrayList<>();
    private int index;

    public ClipTrack() {
    }

    /**
     * Does nothing when the list is null, for example after Gson reads an explicit null, so the
     * new clips are then dropped.
     */
    public void replaceClipInfos(List<? extends ClipInfo> clipInfos) {
        if (this.mClipInfoList != null) {
            this.mClipInfoList.clear();
            this.mClipInfoList.addAll(clipInfos);
        }
    }

    /**
     * Appends to the bean's existing clip list without clearing it, so filling the same bean twice
     * adds every clip twice.
     */
    protected void fillBean(TrackBean trackBean) {
        for (ClipInfo clipInfo : getClipInfos()) {
            if (clipInfo != null) {
                trackBean.getClipList().add(clipInfo.getValue());
            }
        }
        trackBean.setShow(show);
        trackBean.setVolume(volume);
    }

    /**
     * index is a list position, not the track's index field; it must be between 0 and the list
     * size, and equal to the size appends.
     */
    public void insertClipInfos(List<? extends ClipInfo> clipInfos, int index) {
        if (this.mClipInfoList != null) {
            this.mClipInfoList.addAll(index, clipInfos);
        }
    }

    public ClipTrack(String type, int index) {
        this.type = type;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getType() {
        return type;
    }

    public List<ClipInfo> getClipInfos() {
        return mClipInfoList;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    @Override
    public TrackBean getValue() {
        return null;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
