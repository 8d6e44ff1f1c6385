/*
 * Shows one guide page with a main picture and a title picture. Each comes from the routed guide
 * item, and a default URL is used when the item's own URL is empty.
 */
package com.elvivan.aipaint.guide.fragment;

import annotations.RouteParam;

import android.text.TextUtils;

import guide.GuideIndicatorItem;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvivan.aipaint.databinding.FragmentGuidePagePictureBinding;

import dagger.hilt.android.AndroidEntryPoint;

import me.charity.core.ex.ImageLoadExtKt;

/**
 * 引导页中展示图片和标题图片的页面
 */
@Route(path = "/guide/GuidePagePictureFragment")
@AndroidEntryPoint
public class GuidePagePictureFragment extends Hilt_GuidePagePictureFragment<FragmentGuidePagePictureBinding> {

    @RouteParam
    @Autowired(name = "guidePageBean")
    GuideIndicatorItem mGuidePageBean;

    @RouteParam
    @Autowired(name = "guidePosition")
    int mGuidePosition = -1;

    @Override
    protected void initView() {
        super.initView();
        // Without a guide item, neither image is loaded.
        if (mGuidePageBean != null) {
            // TextUtils.isEmpty treats null and "" alike, so either falls back to the default URL;
            // for example, an item whose imageUrl is null loads its defaultImageUrl.
            if (TextUtils.isEmpty(mGuidePageBean.getImageUrl())) {
                ImageLoadExtKt.loadImage(getBinding().guideImage, mGuidePageBean.getDefaultImageUrl());
            } else {
                ImageLoadExtKt.loadImage(getBinding().guideImage, mGuidePageBean.getImageUrl());
            }
            if (TextUtils.isEmpty(mGuidePageBean.getTitleImageUrl())) {
                ImageLoadExtKt.loadImage(getBinding().imageTitle, mGuidePageBean.getDefaultTitleImageUrl());
            } else {
                ImageLoadExtKt.loadImage(getBinding().imageTitle, mGuidePageBean.getTitleImageUrl());
            }
        }
    }
}
