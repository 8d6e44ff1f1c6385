package com.elvivan.module.common.video.presenter;

import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;

/** The presenter DaggerAppComponent gives VideoCropActivity; no caller calls a member of it. */
public class VideoPresenter extends BasePresenter<BaseView> {
}
