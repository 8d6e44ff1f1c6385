/*
 * Runs the AI painting home page: a banner carousel, a collapsing app bar whose top bars fade in,
 * and a tabbed pager of list fragments, all fed by the presenter's result callbacks. onVisible
 * posts a show event and requests banners and the first banner. onDataLoaded stores a top list and
 * asks for tab categories when none are held. onWaterfallCateResult rebuilds the pager from those
 * categories. Clicks pass through the WaterDownloadAspect around advice, and onUserNameClick then
 * routes a tap on the user name to the mine page.
 */
package com.elvivan.aipaint.quadratic_unit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.dylanc.tracker.Tracker;
import com.dylanc.tracker.TrackParams;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.toast.Toaster;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.FragmentQuadraticBinding;
import com.elvivan.aipaint.quadratic_unit.adapter.QuadraticBannerAdapter;
import com.elvivan.aipaint.quadratic_unit.fragment.QuadraticListFragment;
import com.elvivan.aipaint.quadratic_unit.presenter.QuadraticHomePresenter;
import com.elvivan.module.common.bean.QuadraticBannerBean;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.bean.SlidingTabBean;
import com.youth.banner.listener.OnBannerListener;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import quadraticcontract.QuadraticHomeContract;
import dagger.hilt.android.AndroidEntryPoint;
import me.charity.core.adapter.InnerPagerState2Adapter;
import me.charity.core.aop.WaterDownloadAspect;
import me.charity.core.aop.WaterDownloadAdvice;
import router.RouteNavigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/app/quadratic_unit/QuadraticFragment")
@AndroidEntryPoint
public class QuadraticFragment extends QuadraticBaseFragment<FragmentQuadraticBinding, QuadraticHomeContract.View, QuadraticHomePresenter> implements QuadraticHomeContract.View {

    /**
     * Join point description of onClick, built once in the static initializer and reused for every
     * click.
     */
    private static JoinPoint.StaticPart onClickStaticPart;
    private static Annotation onClickAnnotation;
    /**
     * Current tab categories; only SlidingTabBean items are put in, and setupViewPager casts each
     * element back.
     */
    private ArrayList<Object> slidingTabs = new ArrayList<>();
    private FragmentQuadraticBinding binding;
    private InnerPagerState2Adapter pagerAdapter;
    private QuadraticBannerAdapter bannerAdapter;
    /**
     * Top list from onDataLoaded, flagged isTop and handed to the first list fragment when the
     * pager is built; null until then.
     */
    private QuadraticListBean topListBean;
    private int tabIndex;

    static {
        initStaticParts();
    }

    // Builds the join point description of onClick used by the click aspect.
    private static void initStaticParts() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("QuadraticFragment.java", QuadraticFragment.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elvivan.aipaint.quadratic_unit.QuadraticFragment", "android.view.View",
                "view", "", "void"), 99);
    }

    @Override
    public void onWaterfallCateResult(List<SlidingTabBean> slidingItems) {
        if (null == slidingItems || slidingItems.size() == 0) {
            return;
        }
        // A true result from CompareArray returns without touching the tabs or the pager; only a
        // false result replaces the list and rebuilds.
        boolean change = SlidingTabBean.CompareArray(slidingItems, this.slidingTabs);
        if (change) {
            return;
        }
        this.slidingTabs.clear();
        this.slidingTabs.addAll(slidingItems);
        // The reflection in setupViewPager can throw; a failure is only printed, and the tab list
        // stays replaced even though the pager was not rebuilt.
        try {
            setupViewPager(slidingTabs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        binding = getBinding();
        bannerAdapter = new QuadraticBannerAdapter(null);
        binding.banner.setAdapter(bannerAdapter);
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                onBannerItemClick(position);
            }
        });
        binding.banner.addBannerLifecycleObserver(this);
        getBinding().appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // percent is how far the bar has collapsed, from 0 when expanded to 1 when fully
                // collapsed. For example, an offset of -120 with a scroll range of 400 gives 0.3,
                // which is past 0.2, so the top view fades in over 500 ms.
                float percent = (float) Math.abs(verticalOffset) / (float) QuadraticFragment.this.getBinding().appBarLayout.getTotalScrollRange();
                if (percent > 0.2F) {
                    // Checking visibility makes the fade run only on the change from gone, not on
                    // every offset callback.
                    if (QuadraticFragment.this.getBinding().topView.getVisibility() == View.GONE) {
                        QuadraticFragment.this.getBinding().topView.setAlpha(0f); //设置透明度为透明
                        QuadraticFragment.this.getBinding().topView.setVisibility(View.VISIBLE);
                        QuadraticFragment.this.getBinding().topView.animate().alpha(1f).setDuration(500).start();
                    }
                } else {
                    if (QuadraticFragment.this.getBinding().topView.getVisibility() == View.VISIBLE) {
                        QuadraticFragment.this.getBinding().topView.setVisibility(View.GONE);
                    }
                }

                // The slid background appears only at exactly full collapse and hides as soon as
                // the bar moves back.
                if (percent == 1f) {
                    if (QuadraticFragment.this.getBinding().topViewSlidBg.getVisibility() == View.GONE) {
                        QuadraticFragment.this.getBinding().topViewSlidBg.setAlpha(0f); //设置透明度为透明
                        QuadraticFragment.this.getBinding().topViewSlidBg.setVisibility(View.VISIBLE);
                        QuadraticFragment.this.getBinding().topViewSlidBg.animate().alpha(1f).setDuration(500).start();
                    }
                } else {
                    if (QuadraticFragment.this.getBinding().topViewSlidBg.getVisibility() == View.VISIBLE) {
                        QuadraticFragment.this.getBinding().topViewSlidBg.setVisibility(View.GONE);
                    }

                }


            }
        });
    }

    private void onBannerItemClick(int position) {
        // When no item comes back for this position, a toast is shown and banners are reloaded
        // instead of navigating.
        QuadraticBannerBean bannerItem = bannerAdapter.getData(position);
        if (null == bannerItem) {
            Toaster.show("数据异常，请稍后再试");
            presenter.loadBannerList();
            return;
        }
        // Banner params are set on the page track node before the click event is posted, so the
        // event carries need_jump under ai_painting_banner_id.
        Tracker.setPageTrackNode(this, params -> {
            trackBannerClick(bannerItem, params);
        });
        Tracker.postTrack(this, "ai_painting_banner_click");
        if (TextUtils.isEmpty(bannerItem.jump_url)) {
            return;
        }
        // need_jump picks the target: 0 stays put, 1 routes jump_url inside the app, 2 opens it in
        // the web view page with an optional title and the diversion ad id; other values do
        // nothing.
        switch (bannerItem.need_jump) {
            case 0:
                //不跳转，不做任何动作
                return;
            case 1:
                //跳转到 app 内的页面
                LogUtils.d("跳转的路径", bannerItem.jump_url);
                RouteNavigator.navigate(QuadraticFragment.this, bannerItem.jump_url, null, false);
                break;
            case 2:
                //跳转到 h5 内的页面
                Bundle bundle = new Bundle();
                if (!TextUtils.isEmpty(bannerItem.title)) {
                    bundle.putString("webTitle", bannerItem.title);
                }
                bundle.putString("webUrl", bannerItem.jump_url);
                bundle.putLong("diversionADId", bannerItem.diversion_adv_id);
                RouteNavigator.navigate(QuadraticFragment.this, "/art/WebViewActivity", bundle, false);
                break;
        }
    }

    private static void trackBannerClick(QuadraticBannerBean bannerItem, TrackParams params) {
        params.put("ai_painting_banner_id", String.valueOf(bannerItem.need_jump));
    }

    @Override
    public void onBannerListResult(List<QuadraticBannerBean> banners) {
        if (null == banners || banners.size() == 0) {
            return;
        }
        bannerAdapter.setDatas(banners);
    }

    @Override
    public void onVisible() {
        Tracker.postTrack(this, "ai_painting_show");
        // Banners are fetched only while the adapter is empty, but the first banner is requested
        // on every visit.
        if(bannerAdapter.getItemCount() == 0) {
            presenter.loadBannerList();
        }
        presenter.loadFirstBanner();
    }


    private void setupViewPager(ArrayList<Object> mPageTitles) throws IllegalAccessException, java.lang.InstantiationException {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // One list fragment per tab, keyed by the tab's id; only the first tab receives the
        // pending top list.
        for (int i = 0; i < mPageTitles.size(); i++) {
            SlidingTabBean info = (SlidingTabBean) mPageTitles.get(i);
            QuadraticListFragment fragment = QuadraticListFragment.class.newInstance();
            if (i == 0) {
                fragment.setPendingTopBean(topListBean);
            }
            fragment.setPagePosition(info.id);
            fragments.add(fragment);
        }
        // A new adapter replaces the old one each time the tabs change, so the pager is rebuilt
        // from scratch.
        pagerAdapter = new InnerPagerState2Adapter(this);
        pagerAdapter.setFragments(fragments);
        getBinding().viewPager.setAdapter(pagerAdapter);
        // Keeps at most 5 pages alive on each side: 3 tabs gives a limit of 3, 8 tabs gives 5. The
        // list is never empty here because onWaterfallCateResult returns early on empty input.
        getBinding().viewPager.setOffscreenPageLimit(
                pagerAdapter.getItemCount() > 5 ? 5 : pagerAdapter.getItemCount());
        getBinding().slidingTabLayout.setViewPager(getBinding().viewPager, mPageTitles);
    }

    @Override
    public void onDataLoaded(QuadraticListBean topList) {
        // Categories are requested only while no tabs are held, so later data loads do not request
        // them again.
        if (slidingTabs.size() == 0) {
            presenter.loadWaterfallCate();
        }
        if (null == topList) {
            return;
        }
        // The top list is only stored here; it reaches a list fragment the next time
        // setupViewPager runs.
        topList.isTop = true;
        topListBean = topList;
    }

    // Hands the click to the aspect's around advice, which runs onUserNameClick through the closure.
    @WaterDownloadAdvice
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            WaterDownloadAspect aspectOf = WaterDownloadAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            ProceedingJoinPoint aspectJBefore = new QuadraticClickClosure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = QuadraticFragment.onClickAnnotation;
            // The reflective annotation lookup runs on the first click only; the result is cached
            // in a static field.
            if (annotation == null) {
                annotation = QuadraticFragment.class.getDeclaredMethod("onClick", View.class).getAnnotation(WaterDownloadAdvice.class);
                QuadraticFragment.onClickAnnotation = annotation;
            }
            // Whether onUserNameClick runs is decided by the aspect's around advice through the
            // closure.
            aspectOf.aroundJoinPoint(aspectJBefore, (WaterDownloadAdvice) annotation);
        } catch (Throwable throwable) {
            // Rethrows any throwable unchecked so onClick keeps its signature without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    final static void onUserNameClick(QuadraticFragment fragment, View view, JoinPoint joinPoint) {
        // Only the user_name view leads anywhere; other clicked views are ignored.
        if (view.getId() == R.id.user_name) {
            RouteNavigator.navigate(fragment, "/app/mine/MineActivity", null, false);
        }
    }

    /**
     * The generic cast is erased, so the throwable is rethrown unchanged; the declared return type
     * lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
