/*
 * Models one audio track and its transitions, and converts them into an AudioTrackData.
 * appendTrack creates the real track on a timeline and records it with setTrack. toLocalData
 * builds the data from the index, fills the shared fields through fillLocalData, then converts
 * each transition in list order.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

import com.google.gson.annotations.SerializedName;
import com.elvivan.implement_module_norbezo.meis.engine.local.AudioTrackData;
import com.meicam.sdk.NvsAudioTrack;
import com.meicam.sdk.NvsTimeline;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 音频轨道实体类
 */
public class AudioTrackInfo extends TrackBean<NvsAudioTrack> implements Cloneable, Serializable {

    /**
     * Gson reads and writes this under the key "transitions". It starts empty, so toLocalData adds
     * no transitions until some are added or set.
     */
    @SerializedName("transitions")
    private List<TransitionInfo> mTransitionInfoList = new ArrayList<TransitionInfo>();

    public AudioTrackInfo(int index){
        super("audioTrack", index);
    }

    /**
     * 向 timeline 中添加一条音频轨道
     */
    public NvsAudioTrack appendTrack(NvsTimeline timeline) {
        // A null timeline returns null without touching the stored track.
        if (timeline == null)
            return null;

        NvsAudioTrack track = timeline.appendAudioTrack();

        setTrack(track);
        return track;
    }

    @Override
    public AudioTrackData toLocalData() {
        AudioTrackData localData = new AudioTrackData(getIndex());
        fillLocalData(localData);

        for (TransitionInfo info : mTransitionInfoList) {
            localData.getTransitionList().add(info.toLocalData());
        }

        return localData;
    }

    public List<TransitionInfo> getTransitionInfoList() {
        return mTransitionInfoList;
    }

    public void setTransitionInfoList(List<TransitionInfo> mTransitionInfoList) {
        this.mTransitionInfoList = mTransitionInfoList;
    }
}
