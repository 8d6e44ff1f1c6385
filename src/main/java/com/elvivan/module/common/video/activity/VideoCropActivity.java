package com.elvivan.module.common.video.activity;

import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.video.presenter.VideoPresenter;

import dagger.hilt.android.AndroidEntryPoint;
import me.charity.core.base.mvp.BaseView;

/**
 * The video crop screen that its Hilt base and DaggerAppComponent name (the component gives it a
 * VideoPresenter). Nothing in the tree opens it and no layout of it exists, so it holds only what
 * they use.
 */
@AndroidEntryPoint
public class VideoCropActivity extends Hilt_VideoCropActivity<ViewBinding, BaseView, VideoPresenter> {
}
