/*
 * Shows a school page: a banner carousel above a tab strip, with a ViewPager2 holding one
 * SchoolListFragment per category. bindListeners turns off pager overscroll and builds an empty
 * banner. It then requests banners, hooks up the app bar listeners, and requests categories. The
 * presenter answers through showBanners and showAcademyCategories. Banner clicks go to
 * openBannerTarget, which either navigates by route or opens a web page. App bar offsets are also
 * forwarded to an optional listener that is set from outside.
 */
package com.elvivan.aipaint.home.school;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.elvivan.aipaint.databinding.FragmentSchoolBinding;
import com.elvivan.aipaint.home.adapter.SchoolViewPagerAdapter;
import com.elvivan.aipaint.home.presenter.HomeBannerPresenter;
import com.elvivan.module.common.bean.HomeBannerBean;
import com.elvivan.module.common.bean.SlidingTabBean;
import com.elvivan.module.common.widget.AppBarStateChangeListener;
import com.youth.banner.listener.OnBannerListener;

import listener.SecondOffsetChangeListener;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import contract.HomeBannerContract;

import me.charity.core.adapter.InnerPagerState2Adapter;
import me.charity.core.ex.ArouterNavigationKt;

@AndroidEntryPoint
@Route(path = "/app/home/SchoolFragment")
public class SchoolFragment extends Hilt_SchoolFragment<FragmentSchoolBinding, HomeBannerContract.View, HomeBannerPresenter> implements HomeBannerContract.View {
    /**
     * Typed as Object so it can be handed straight to the sliding tab strip. showAcademyCategories
     * compares new data against this list to avoid rebuilding the pager.
     */
    private ArrayList<Object> tabBeans = new ArrayList<>();
    private InnerPagerState2Adapter pagerAdapter;
    private SchoolViewPagerAdapter bannerAdapter;
    private SecondOffsetChangeListener offsetListener;

    private void setupAppBarListeners() {
        getBinding().appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(@Nullable AppBarLayout appBarLayout, @NonNull State state, int verticalOffset) {
                // topView is shown only while the bar is fully collapsed. INVISIBLE, unlike GONE,
                // keeps its layout space.
                boolean isVisible = state == State.COLLAPSED;
                if (isVisible) {
                    getBinding().topView.setVisibility(View.VISIBLE);
                } else {
                    getBinding().topView.setVisibility(View.INVISIBLE);

                }
            }
        });

        getBinding().appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The outside listener is optional. Offsets are dropped until setOffsetListener
                // supplies one.
                if (offsetListener != null) {
                    offsetListener.onOffsetChangedSecondTab(appBarLayout, verticalOffset);
                }
            }
        });
    }

    /**
     * Every element must be a SlidingTabBean. Each call builds a fresh adapter, replacing all
     * earlier pages.
     */
    private void initTabPager(ArrayList<Object> tabs) throws IllegalAccessException, java.lang.InstantiationException {
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < tabs.size(); i++) {
            SlidingTabBean tabbean = (SlidingTabBean) tabs.get(i);
            // setTabId stores the id in the page's arguments as well as the field, so the page
            // reads it back in initView.
            SchoolListFragment tabFragment = SchoolListFragment.class.newInstance();
            tabFragment.setTabId(tabbean.id);
            fragments.add(tabFragment);
        }
        pagerAdapter = new InnerPagerState2Adapter(this);
        pagerAdapter.setFragments(fragments);
        getBinding().viewpagerSchool.setAdapter(pagerAdapter);
        // The limit equals the page count, so every tab page stays created. For example, 4
        // categories keep all 4 lists alive. The count is at least 1, because the caller returns
        // on an empty list.
        getBinding().viewpagerSchool.setOffscreenPageLimit(pagerAdapter.getItemCount());
        //绑定ViewPager2
        getBinding().slidingSchool.setViewPager(getBinding().viewpagerSchool, tabs);
    }

    private void initDelegate() {
        presenter.loadBanners();

    }

    private void disableViewPagerOverScroll() {

        // If the field lookup or cast fails, the exception is swallowed and the default overscroll
        // stays.
        try {
            // ViewPager2 keeps its inner RecyclerView private
            Field field = getBinding().viewpagerSchool.getClass().getDeclaredField("mRecyclerView");
            field.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) field.get(getBinding().viewpagerSchool);
            recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        } catch (Exception e) {
        }
    }

    private void setupBanner() {

        // Starts empty. showBanners fills it later, so bannerAdapter exists before any banner
        // result arrives.
        bannerAdapter = new SchoolViewPagerAdapter(new ArrayList<>());
        getBinding().banner.setAdapter(bannerAdapter);
        getBinding().banner.getViewPager2().setOffscreenPageLimit(3);
        getBinding().banner.addBannerLifecycleObserver(this).setIndicator(getBinding().indicator, false).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The clicked bean is read from the adapter by position, not from the data
                // argument.
                HomeBannerBean homeBannerBean = bannerAdapter.getData(position);
                openBannerTarget(homeBannerBean.getNeed_jump(), homeBannerBean.getUrl(), homeBannerBean.getName());
            }
        });

    }

    public void expandAppBar() {
        getBinding().appBarLayout.setExpanded(true, true);
    }

    @Override
    public void showBanners(List<HomeBannerBean> banners) {
        // A null list is ignored. An empty list still clears the banner and then sets the empty
        // list.
        if (banners == null) return;
        // Clears first, then sets the new list 500 ms later on the main looper. The runnable holds
        // the list it was given.
        bannerAdapter.setDatas(null);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                bannerAdapter.setDatas(banners);
            }
        }, 500);
    }

    @Override
    public void showAcademyCategories(List<SlidingTabBean> slidingTabBeans) {
        // Null or empty results keep the tabs that are already shown.
        if (slidingTabBeans == null || slidingTabBeans.size() == 0) return;
        // If CompareArray reports a match with the stored tabs, the pager is not rebuilt.
        if (SlidingTabBean.CompareArray(slidingTabBeans, tabBeans)) return;
        tabBeans.clear();
        tabBeans.addAll(slidingTabBeans);
        try {
            // Reflection errors from creating pages are printed and not rethrown. tabBeans already
            // holds the new list at that point.
            initTabPager(tabBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setOffsetListener(SecondOffsetChangeListener listener) {
        this.offsetListener = listener;
    }

    public void openBannerTarget(int needJump, String url, String name) {
        // Any value other than 0 or 1 falls through to the web branch.
        if (needJump == 0)
            return;//need_jump字段,0:不可跳转,1:跳转到原生,2:跳转到web
        if (needJump == 1) {
            // url must be non-null here. The three listed routes and any url containing "http"
            // lead to no navigation.
            if (!url.equals("/app/quadratic_unit/QuadraticFragment") && !url.equals("/app/gallery/GalleryFragment")
                    && !url.equals("/art/MakeArtFragment") && !url.contains("http")) {
                ArouterNavigationKt.navigateFragmentAndFinish(this, url, null, false);
            }
        } else {
            Bundle bundle = new Bundle();
            // The banner name becomes the web page title, and url is loaded by WebViewActivity.
            bundle.putString("webTitle", name);
            bundle.putString("webUrl", url);
            ArouterNavigationKt.navigateFromContext(getActivity(), "/art/WebViewActivity", bundle);
        }


    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        disableViewPagerOverScroll();
        setupBanner();
        // setupBanner runs before loadBanners, so bannerAdapter is non-null when showBanners
        // arrives. Categories are requested last, after the app bar listeners exist.
        initDelegate();
        setupAppBarListeners();
        presenter.loadAcademyCategories();
    }

}
