/*
 * Loading screen shown while an image is being made. It starts MakeQuadraticImageService with the
 * routed data, fills a banner and a view pager with recommended images from the presenter, and
 * runs a 20-second progress bar plus a countdown label. Presenter callbacks end the wait: success
 * finishes the bar, and the bar's finish callback opens the result screen. Failure stores the
 * making state and shows a popup that cannot be dismissed. Back and the close button lead to the
 * main screen.
 */
package com.elvivan.module.common.quadratic.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.dylanc.tracker.Tracker;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.databinding.ActivityArtMakingBinding;
import com.elvivan.module.common.home.adapter.ArtMakingBannerAdapter;
import com.elvivan.module.common.home.adapter.ArtMakingViewPagerAdapter;
import com.elvivan.module.common.quadratic.presenter.RecommendPresenter;
import com.elvivan.module.common.service.MakeQuadraticImageService;
import com.elvivan.module.common.util.AppSettings;
import com.elvivan.module.common.util.TimeFormatUtils;
import com.elvivan.module.common.util.timer.CountDownTimer;
import com.elvivan.module.common.util.timer.CountDownTimerListener;
import com.elvivan.module.common.widget.dialog.MakeFailedXpopup;
import com.lxj.xpopup.XPopup;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import contract.RecommendContract;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.charity.core.GlideApp;
import me.charity.core.aop.WaterDownloadAdvice;
import me.charity.core.ex.DimensionConvertersKt;
import me.charity.core.ex.ResourceExtensionsKt;

import router.RouteNavigator;
import org.aspectj.lang.JoinPoint;

/**
 * Description: 作品制作加载页面
 */
@AndroidEntryPoint
@Route(path = "/art/QuadraticMakingActivity")
public class QuadraticMakingActivity extends HiltMakingActivityBase<ActivityArtMakingBinding, RecommendContract.View, RecommendPresenter>
        implements RecommendContract.View {

    /**
     * Filled from the "data" route extra; initView hands it to MakeQuadraticImageService.
     */
    @Autowired(name = "data")
    QuadraticListBean mData;
    private ArtMakingBannerAdapter bannerAdapter;
    private ArtMakingViewPagerAdapter viewPagerAdapter;
    /**
     * Only one countdown runs at a time, because onProgressUpdated cancels the previous timer
     * before replacing it.
     */
    private CountDownTimer countDownTimer;
    private MakeFailedXpopup failedPopup;

    @Override
    public boolean enableImmersionBar() {
        return true;
    }


    @Override
    public void showSuccessNotify() {
        //制作完成，进度直接结束
        binding.progressBar.finishProgress();
    }

    @Override
    public void showRecommendList(List<QuadraticListBean> list) {
        // A null or empty list leaves both adapters unchanged.
        if(list == null || list.size() == 0){
            return;
        }
        ArrayList<String> urls = new ArrayList<>();
        for(QuadraticListBean bean : list){
            // The banner and the pager get the same URL list, so their positions line up.
            urls.add(bean.image);
        }

        bannerAdapter.setDatas(urls);
        viewPagerAdapter.setList(urls);

        // Jumps the pager to the last item, e.g. index 4 for five recommendations.
        scrollBannerTo(list.size() - 1);
    }

    @Override
    public void showFailureNotify() {
        //制作失败
        AppSettings.setMakingState(4);
        // A repeated failure callback while the popup is showing does nothing.
        if (failedPopup != null && failedPopup.isShow()) {
            return;
        }
        // The popup is built once and reused; confirming it closes this activity.
        if (failedPopup == null) {
            failedPopup = new MakeFailedXpopup(this);
            failedPopup.setListener(new MakeFailedXpopup.MakeFailedListener() {
                @Override
                public void onConfirm() {
                    finish();
                }
            });
        }
        // The message is set on every call, so a reused popup shows the latest failure text.
        failedPopup.setmFailedMsg(message);

        Tracker.postTrack(QuadraticMakingActivity.this, "process_return_fail_show");
        // Back press and outside touches are disabled, so confirm is the only way to close the
        // popup.
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(failedPopup)
                .show();
    }

    @Override
    public void onProgressUpdated(int time) {
        // Zero is ignored, and any countdown already running keeps going.
        if (time == 0) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        LogUtils.d("time:" + time);
        // Counts down from time seconds in one-second ticks, e.g. 30 becomes 30000 ms. The timer
        // is bound to this activity's lifecycle.
        CountDownTimer timer = new CountDownTimer(getLifecycle(), time * 1000, 1000L);
        timer.setListener(new CountDownTimerListener() {
            @Override
            public void onTick(long millisFly) {
                CountDownTimerListener.super.onTick(millisFly);
                LogUtils.d("millisFly:" + millisFly);
                long leftSeconds = millisFly / 1000;
                // For VIP type 1, reaching zero restarts the countdown at 30 seconds instead of
                // showing zero, so the label never rests at zero for those users.
                if (leftSeconds == 0
                        && AppSettings.getVipType() == 1) {
                    onProgressUpdated(30);
                    return;
                }
                binding.haoshiText.setText("预计耗时"+TimeFormatUtils.formatSeconds(leftSeconds));
            }
        });
        timer.start();
        countDownTimer = timer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        bindClickViews(binding.closeImage);
        GlideApp.with(this).load(com.elvivan.module.common.R.mipmap.making_ic_animation).into(binding.topImage);

        bannerAdapter = new ArtMakingBannerAdapter(new ArrayList<>());
        binding.banner.setAdapter(bannerAdapter);
        //设置缩小效果
        int itemWidth = DimensionConvertersKt.pxToDp(
                ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.dp_54));

        // Side pages stay visible around the centre item, with an item width converted from the
        // dp_54 dimension. The values 12 and 0.80f are passed as the page margin and the scale.
        binding.banner.setBannerGalleryEffect(itemWidth, 12, 0.80f);

        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {

            private int lastPosition = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Every banner scroll moves the view pager to the same position without animation,
                // which keeps the two in step.
                scrollBannerTo(position);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        viewPagerAdapter = new ArtMakingViewPagerAdapter();
        binding.viewPager.setAdapter(viewPagerAdapter);

        presenter.fetchRecommendList();

        // Making starts right after the recommendation request is sent.
        MakeQuadraticImageService.start(this, mData);

        //初始化进度条
        binding.progressBar.setProgress(0);
        // The bar animates over 20 seconds, and reaching its end calls navigateToResult.
        binding.progressBar.setAnimDuration(20 * 1000L);
        binding.progressBar.setOnProgressFinish(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                navigateToResult();
                return null;
            }
        });
        binding.progressBar.startProgress();

        // VIP and super VIP users start with a 30-second estimate; everyone else starts with 10
        // seconds.
        if (AppSettings.isVip()
                || AppSettings.isSuperVip()) {
            onProgressUpdated(30);
        } else {
            onProgressUpdated(10);
        }
    }

    private void scrollBannerTo(int position) {
        binding.viewPager.setCurrentItem( position, false);
    }

    @Override
    public void onBackPressed() {
        // Back leads to the main screen rather than the previous one.
        navigateToMain();
    }

    private void navigateToMain() {
        RouteNavigator.navigate(this, "/app/entrance/MainActivity", null, false);
    }

    @Override
    @WaterDownloadAdvice
    public void onClick(View view) {
        onClickBody(this, view, null);
    }

    static final void onClickBody(QuadraticMakingActivity target, View view, JoinPoint joinPoint) {
        if (view.getId() == com.elvivan.module.common.R.id.close) {
            target.navigateToMain();
        }
    }

    private void navigateToResult() {
        // With no made bean, nothing is shown and the screen stays open.
        if (quadraticBean == null) {
            return;
        }
        AppSettings.setMakingState(4);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", quadraticBean);
        RouteNavigator.navigate(this, "/art/QuadraticResultActivity", bundle, true);
    }
}
