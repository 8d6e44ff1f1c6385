/*
 * Declares the cut-same MVP contract: a view with no extra methods, and a presenter that builds an
 * NvsTimeline from a streaming context and a video resolution.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame;

import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoResolution;

import me.charity.core.base.mvp.BaseView;
import me.charity.core.base.mvp.IPresenter;

public class CutSameContract {

    public interface View2 extends BaseView {
    }

    public interface Presenter2 extends IPresenter<View2> {
        NvsTimeline createTimeline(NvsStreamingContext ctx, NvsVideoResolution resolution);
    }

}
