/*
 * Builds an NvsTimeline with fixed settings: square pixels, 25 fps, 44.1 kHz stereo audio. The
 * output resolution comes from the caller.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.presenter;

import com.elvivan.implement_module_norbezo.meis.mcutsame.CutSameContract;
import com.meicam.sdk.NvsAudioResolution;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoResolution;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePresenter;

public class TimelinePresenter extends BasePresenter<CutSameContract.View2> implements CutSameContract.Presenter2 {


    @Inject
    public TimelinePresenter() {
    }

    @Override
    public NvsTimeline createTimeline(NvsStreamingContext streamingContext, NvsVideoResolution videoRes) {
        // 创建Timeline
        if (streamingContext == null) {
            // With no streaming context nothing is built, so callers must handle a null timeline.
            return null;
        }

        // This writes into the caller's resolution object, so videoRes must be non-null and is
        // changed for the caller too.
        videoRes.imagePAR = new NvsRational(1, 1);
        NvsRational videoFps = new NvsRational(25, 1);

        NvsAudioResolution audioRes = new NvsAudioResolution();
        // 44100 Hz with 2 channels gives stereo audio at CD sample rate.
        audioRes.sampleRate = 44100;
        audioRes.channelCount = 2;

        return streamingContext.createTimeline(videoRes, videoFps, audioRes);
    }

}
