/*
 * Hosts two pages, HomeFragment and SchoolFragment, in a ViewPager2 with swiping turned off, under
 * one shared sliding tab bar. Each page is handed this fragment as its scroll listener. For
 * whichever tab is current, the fragment fades and hides the tab bar, and it stores visibility and
 * alpha per tab so that switching restores that tab's own state. Tab changes from the bar,
 * selectFirstTab or selectSecondTab all set currentTab and then call updateTabBarVisibility. The
 * VIP image opens the VIP center unless MainActivity's aiPaintVisible is set.
 */
package com.elvivan.aipaint.home;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.dylanc.tracker.Tracker;
import com.google.android.material.appbar.AppBarLayout;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.FragmentHomeFatherBinding;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.aipaint.home.presenter.DefaultPresenter;
import com.elvivan.aipaint.home.school.SchoolFragment;
import com.elvivan.module.common.bean.SlidingTabBean;

import java.lang.reflect.Field;
import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;
import listener.OffsetChangeListener;
import listener.SecondOffsetChangeListener;
import me.charity.core.adapter.InnerPagerState2Adapter;
import me.charity.core.aop.SingleClick;
import me.charity.core.ex.ArouterNavigationKt;
import org.aspectj.lang.JoinPoint;
import contract.DefaultContract;
import router.RouteNavigator;
import tablayout.OnTabSelectListener;

/**
 * 首页fragment容器
 */
@Route(path = "/app/home/HomeFatherFragment")
@AndroidEntryPoint
public class HomeFatherFragment extends Hilt_HomeFatherFragment<FragmentHomeFatherBinding, DefaultContract.View, DefaultPresenter>
        implements DefaultContract.View, OffsetChangeListener, SecondOffsetChangeListener {

    /**
     * 0 is the HomeFragment page and 1 the SchoolFragment page; each scroll callback acts only
     * while its own tab is current.
     */
    private int currentTab = 0; // 当前Tab
    /**
     * These four fields hold each tab's last tab bar state, because both tabs share one
     * slidingTabLayout; updateTabBarVisibility reapplies them on a switch.
     */
    private int tabVisibility = View.VISIBLE; // 第一个Tab的可见性
    private float tabAlpha = 1.0f; // 第一个Tab的透明度
    private int secondTabVisibility = View.VISIBLE; // 第二个Tab的可见性
    private float secondTabAlpha = 1.0f; // 第二个Tab的透明度

    private InnerPagerState2Adapter pagerAdapter;
    private SchoolFragment schoolFragment;
    /**
     * Must be set before initView runs setupViewPager, otherwise HomeFragment never receives it.
     */
    private MainActivity.TabSwitchListener mainActivityCallback;
    private HomeFragment homeFragment;

    /**
     * 初始化ViewPager和Tab
     */
    private void setupViewPager() {
        // Tab order must match the fragment order below: tab 0 (id 2) pairs with HomeFragment, and
        // tab 1 (id 1) pairs with SchoolFragment.
        ArrayList<SlidingTabBean> abstract_tabs = new ArrayList<>();
        SlidingTabBean work_collection = new SlidingTabBean();
        work_collection.setId(2);
        work_collection.setName("社区作品");
        abstract_tabs.add(work_collection);
        SlidingTabBean tutorial_library = new SlidingTabBean();
        tutorial_library.setId(1);
        tutorial_library.setName("创作学院");
        abstract_tabs.add(tutorial_library);

        ArrayList<Fragment> mFragments = new ArrayList<>();
        // 创建HomeFragment并设置回调
        homeFragment = (HomeFragment) ArouterNavigationKt.routeToFragmentFromFragment(this, "/app/home/HomeFragment", null);
        // This is null when setMainActivityCallback was not called beforehand, and HomeFragment
        // then goes without the callback.
        if (mainActivityCallback != null) {
            homeFragment.setActivityCallback(mainActivityCallback);
        }
        homeFragment.setAppBarListener(this);
        mFragments.add(homeFragment);

        schoolFragment = (SchoolFragment) ArouterNavigationKt.routeToFragmentFromFragment(this, "/app/home/SchoolFragment", null);
        schoolFragment.setOffsetListener(this);
        mFragments.add(schoolFragment);

        pagerAdapter = new InnerPagerState2Adapter(this);
        pagerAdapter.setFragments(mFragments);

        getBinding().bottomViewpager.setAdapter(pagerAdapter);
        // The limit equals the page count, 2, so both pages stay built while off screen.
        getBinding().bottomViewpager.setOffscreenPageLimit(pagerAdapter.getItemCount());
        // 绑定SlidingTabLayout与ViewPager
        getBinding().slidingTabLayout.setViewPager(getBinding().bottomViewpager, abstract_tabs);
        // SlidingTabLayout点击切换事件
        getBinding().slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The bar is restored from the stored state of the newly selected tab, rather than
                // left as the previous tab faded it.
                currentTab = position;
                updateTabBarVisibility(currentTab);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * 禁用ViewPager的OverScroll效果
     */
    private void disableViewPagerOverScroll() {
        try {
            // 获取ViewPager2内部的RecyclerView
            Field field = getBinding().bottomViewpager.getClass().getDeclaredField("mRecyclerView");
            field.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) field.get(getBinding().bottomViewpager);
            
            if (recyclerView != null) {
                recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Only vipImage is given the click listener, and onClick checks for that id.
        setClickListeners(getBinding().vipImage);
        // 禁止ViewPager手势滑动
        getBinding().bottomViewpager.setUserInputEnabled(false);
        // 禁用ViewPager的OverScroll效果
        disableViewPagerOverScroll();
        // 初始化ViewPager
        setupViewPager();
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Delegates to the shared click body with no join point; onClickAdvice reaches the same
        // body.
        onClickAroundBody(this, v, null);
    }

    // Second name of the click body (HomeFatherClickClosure).
    static final void onClickAdvice(HomeFatherFragment target, View v, JoinPoint joinPoint) {
        onClickAroundBody(target, v, joinPoint);
    }

    static final void onClickAroundBody(HomeFatherFragment target, View v, JoinPoint joinPoint) {
        // Clicks are ignored while MainActivity's aiPaintVisible flag is set; the host activity
        // must be a MainActivity for this cast.
        if(target.getActivity()!=null&& ((MainActivity)target.getActivity()).aiPaintVisible){
            return;
        }
        if (v.getId() == R.id.vip_image) {
            // Attaches the community_click tracking fields to this page before opening the VIP
            // center with orderFrom set to "home".
            Tracker.setPageTrackNode(target, clip -> {
                clip.put("subscribe_show_id", "community_click").put("subscribe_event", "community_click");
            });
            Bundle bundle = new Bundle();
            bundle.putString("orderFrom", "home");
            RouteNavigator.navigateToActivity(target, "/mine/VIPCenterActivity", bundle, false);
        }
    }

    /**
     * 根据Tab恢复Tab栏的可见性和透明度
     *
     * @param position 0 第一个Tab，其他 第二个Tab
     */
    public void updateTabBarVisibility(int position) {
        if (position == 0) {
            getBinding().slidingTabLayout.setVisibility(tabVisibility);
            getBinding().slidingTabLayout.setAlpha(tabAlpha);
        } else {
            getBinding().slidingTabLayout.setVisibility(secondTabVisibility);
            getBinding().slidingTabLayout.setAlpha(secondTabAlpha);
        }
    }

    /**
     * 切换到第一个Tab
     */
    public void selectFirstTab() {
        // Does nothing when tab 0 is already current, so the saved state is not reapplied.
        if (currentTab != 0) {
            LogUtils.d("测试下这个东西", "3333", tabVisibility);
            currentTab = 0;
            updateTabBarVisibility(currentTab);
            // currentTab is updated and the bar restored before the tab layout is moved, the same
            // order the tab listener follows.
            getBinding().slidingTabLayout.setCurrentTab(currentTab);
        }
    }

    /**
     * 切换到第二个Tab
     */
    public void selectSecondTab() {
        if (currentTab != 1) {
            currentTab = 1;
            updateTabBarVisibility(currentTab);
            getBinding().slidingTabLayout.setCurrentTab(currentTab);
        }
    }


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (currentTab == 0) {
            // This is the fraction of the app bar scrolled away, 0 at rest and 1 fully collapsed;
            // for example, verticalOffset -150 with a range of 400 gives 0.375.
            float offset = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();


            // Past half collapsed, the bar is hidden, but its alpha and tabAlpha keep the last
            // value set below.
            if (offset > 0.5f) {
                if (getBinding().slidingTabLayout.getVisibility() == View.VISIBLE) {
                    getBinding().slidingTabLayout.setVisibility(View.INVISIBLE);
                    tabVisibility = View.INVISIBLE;
                    LogUtils.d("测试下这个东西", "111111", View.INVISIBLE);
                }
            } else {
                // Alpha falls linearly from 1 to 0 over the first half of the scroll; the 0.375
                // example gives 1 - 0.75 = 0.25.
                float newAlpha = 1.0f - offset * 2;
                getBinding().slidingTabLayout.setAlpha(newAlpha);
                tabAlpha = newAlpha;
                // Only an INVISIBLE bar is shown again here, so any other hidden state is left as
                // it is.
                if (getBinding().slidingTabLayout.getVisibility() == View.INVISIBLE) {
                    getBinding().slidingTabLayout.setVisibility(View.VISIBLE);
                    tabVisibility = View.VISIBLE;
                    LogUtils.d("测试下这个东西", "222", 0);
                }
            }
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * 创作学院 滑动监听
     */
    @Override
    public void onOffsetChangedSecondTab(AppBarLayout appBarLayout, int verticalOffset) {
        // Applies the same fade rule as onOffsetChanged, but only while tab 1 is current, and
        // stores the result in the second tab's fields.
        if (currentTab == 1) {
            float offset = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();

            if (offset > 0.5f) {
                if (getBinding().slidingTabLayout.getVisibility() == View.VISIBLE) {
                    getBinding().slidingTabLayout.setVisibility(View.INVISIBLE);
                    secondTabVisibility = View.INVISIBLE;
                }
            } else {
                float newAlpha = 1.0f - offset * 2;
                getBinding().slidingTabLayout.setAlpha(newAlpha);
                secondTabAlpha = newAlpha;
                if (getBinding().slidingTabLayout.getVisibility() == View.INVISIBLE) {
                    getBinding().slidingTabLayout.setVisibility(View.VISIBLE);
                    secondTabVisibility = View.VISIBLE;
                }
            }
        }
    }

    /**
     * 设置主Activity回调，需在初始化ViewPager之前调用
     */
    public void setMainActivityCallback(MainActivity.TabSwitchListener callback) {
        // The callback is only stored here; it reaches HomeFragment when setupViewPager runs, so a
        // later call does not update a HomeFragment that is already built.
        this.mainActivityCallback = callback;
    }
}
