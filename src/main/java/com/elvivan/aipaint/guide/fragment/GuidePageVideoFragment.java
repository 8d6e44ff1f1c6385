/*
 * Plays one guide page's looping video and shows its title image, both taken from the injected
 * guidePageBean. initView starts playback once, and the player then follows the fragment
 * lifecycle: it is resumed in onResume, paused in onPause and released in onDestroyView.
 */
package com.elvivan.aipaint.guide.fragment;

import annotations.RouteParam;

import android.text.TextUtils;

import guide.GuideIndicatorItem;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvivan.aipaint.databinding.FragmentGuidePageVideoBinding;

import dagger.hilt.android.AndroidEntryPoint;

import me.charity.core.ex.ImageLoadExtKt;

/**
 * 引导页中播放视频和展示标题图片的页面
 */
@Route(path = "/guide/GuidePageVideoFragment")
@AndroidEntryPoint
public class GuidePageVideoFragment extends Hilt_GuidePageVideoFragment<FragmentGuidePageVideoBinding> {

    @RouteParam
    @Autowired(name = "guidePageBean")
    GuideIndicatorItem mGuidePageBean;

    @RouteParam
    @Autowired(name = "guidePosition")
    int mGuidePosition = -1;

    @Override
    protected void initView() {
        super.initView();
        // With no bean, nothing loads and playback never starts. The lifecycle methods still call
        // resume, pause and release on the player.
        if (mGuidePageBean != null) {
            // An empty or null title URL falls back to the item's default title image.
            if (TextUtils.isEmpty(mGuidePageBean.getTitleImageUrl())) {
                ImageLoadExtKt.loadImage(getBinding().imageTitle, mGuidePageBean.getDefaultTitleImageUrl());
            } else {
                ImageLoadExtKt.loadImage(getBinding().imageTitle, mGuidePageBean.getTitleImageUrl());
            }
            getBinding().videoPlayer.setLoop(true);
            // The item's image URL is used as the video source.
            getBinding().videoPlayer.startPlay(mGuidePageBean.getImageUrl());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().videoPlayer.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getBinding().videoPlayer.pause();
    }

    @Override
    public void onDestroyView() {
        getBinding().videoPlayer.release();
        super.onDestroyView();
    }
}
