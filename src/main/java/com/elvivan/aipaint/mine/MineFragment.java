/*
 * Drives the profile page. initView builds five routed child pages, pairs them with the TAB_TITLES
 * labels in a sliding tab bar, and wires the menu clicks. showHeader redraws the header from
 * AppSettings on every resume and whenever the presenter reports user info. A tab requested before
 * the pager exists is held in mineTab and applied once pagerReady is set. Menu clicks either route
 * directly or first fetch a config through the presenter, which then calls openWithWebsiteConfig.
 */
package com.elvivan.aipaint.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.elvivan.aipaint.databinding.FragmentMineBinding;
import com.elvivan.aipaint.mine.fragment.MineHeaderImageListFragment;
import com.elvivan.aipaint.mine.fragment.MineListFragment;
import com.elvivan.aipaint.mine.presenter.MinePresenter;
import com.elvivan.module.common.base.BaseNotifyActivity;
import com.elvivan.module.common.bean.MakeHeaderImageBean;
import com.elvivan.module.common.bean.SlidingTabBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.bean.WebsiteConfigBean;
import com.elvivan.module.common.util.AppSettings;

import contract.MineContract;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import me.charity.core.adapter.InnerPagerState2Adapter;
import me.charity.core.ex.ImageLoadExtKt;
import router.RouteNavigator;

/**
 * 我的：用户信息、功能菜单、我的作品 / 解锁 / 头像 / 视频 / 收藏
 */
@AndroidEntryPoint
public class MineFragment extends Hilt_MineFragment<FragmentMineBinding, MineContract.View, MinePresenter>
        implements MineContract.View {

    /**
     * Order must match the order in which initView adds fragments, since tab i labels
     * fragments.get(i). The array's length also bounds selectMineTab.
     */
    private static final String[] TAB_TITLES = {"作品", "解锁", "头像", "视频", "收藏"};

    /**
     * Requested tab index, kept even before the pager exists so selectMineTab can apply it later.
     */
    private int mineTab = 0;
    /**
     * Set only after the adapter and the tab bar are attached in initView.
     */
    private boolean pagerReady = false;

    @Override
    protected void initView() {
        super.initView();
        List<Fragment> fragments = new ArrayList<>();
        Bundle works = new Bundle();
        works.putInt("type", MineListFragment.TYPE_WORK);
        // The three list pages receive this fragment through setMineFragment. Each cast assumes
        // its route returns that class.
        MineListFragment workFragment = (MineListFragment) getFragment("/app/mine/MineListFragment", works);
        workFragment.setMineFragment(this);
        fragments.add(workFragment);
        Bundle unlocked = new Bundle();
        unlocked.putInt("type", MineListFragment.TYPE_COLLECT);
        MineListFragment unlockedFragment = (MineListFragment) getFragment("/app/mine/MineListFragment", unlocked);
        unlockedFragment.setMineFragment(this);
        fragments.add(unlockedFragment);
        MineHeaderImageListFragment headerFragment = (MineHeaderImageListFragment) getFragment("/app/mine/MineHeaderImageListFragment", null);
        headerFragment.setMineFragment(this);
        fragments.add(headerFragment);
        fragments.add(getFragment("/app/mine/MineAIDMNEWListFragment", null));
        fragments.add(getFragment("/app/mine/MineCollectListFragment", null));

        ArrayList<SlidingTabBean> tabs = new ArrayList<>();
        // Tab ids run from 0 to 4 and equal their page index.
        for (int i = 0; i < TAB_TITLES.length; i++) {
            SlidingTabBean tab = new SlidingTabBean();
            tab.setId(i);
            tab.setName(TAB_TITLES[i]);
            tabs.add(tab);
        }
        InnerPagerState2Adapter pagerAdapter = new InnerPagerState2Adapter(this);
        pagerAdapter.setFragments(fragments);
        getBinding().viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps every page alive once created, instead of
        // recreating pages on swipe.
        getBinding().viewPager.setOffscreenPageLimit(fragments.size());
        getBinding().slidingTabLayout.setViewPager(getBinding().viewPager, tabs);
        pagerReady = true;
        // Applies any tab that setMineTab set before initView ran.
        selectMineTab();

        // Both start hidden. onResume shows the making-state bar when the host activity holds a
        // generating header image, and onMakeListLoaded hides it again.
        getBinding().myWorkEditGroup.setVisibility(View.GONE);
        getBinding().makingStateLayout.getRoot().setVisibility(View.GONE);
        setOnClickListeners(getBinding().setUp, getBinding().subscribeManager, getBinding().userReport,
                getBinding().contactService, getBinding().equityCodeCenter, getBinding().userEquityCode,
                getBinding().partnerRecruitment, getBinding().startMemberCenter, getBinding().mineMemberCenterImage,
                getBinding().touristLogin, getBinding().makingStateLayout.getRoot());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from cached AppSettings first. Then, only when logged in, it asks for fresh user
        // info, which calls back into showUserInfo.
        showHeader();
        if (getCurrentBean() != null) {
            getBinding().makingStateLayout.getRoot().setVisibility(View.VISIBLE);
        }
        if (AppSettings.isLoggedIn()) {
            mPresenter.loadUserInfo();
        }
    }

    @Override
    public void showUserInfo(UserInfoBean userInfo) {
        // Ignores the passed bean, which is null after a failed request. showHeader reads
        // AppSettings, which the presenter updates before this call on success.
        showHeader();
    }

    /**
     * 用户信息头部
     */
    private void showHeader() {
        // Not being logged in also counts as a visitor. Example: a logged-in non-visitor with an
        // empty user name still gets the 游客 label.
        boolean isTourist = !AppSettings.isLoggedIn() || AppSettings.isTourist();
        getBinding().userName.setText(isTourist || TextUtils.isEmpty(AppSettings.getUserName()) ? "游客" : AppSettings.getUserName());
        ImageLoadExtKt.loadImage(getBinding().userAvatar, AppSettings.getUserAvatar());
        getBinding().touristLogin.setVisibility(isTourist ? View.VISIBLE : View.GONE);
        getBinding().userVipNameplate.setVisibility(AppSettings.isVipUser() ? View.VISIBLE : View.GONE);
        // VIP users see their membership start time after the 会员开通于 prefix; other users see the
        // upgrade prompt.
        getBinding().mineMemberEndTime.setText(AppSettings.isVipUser() ? "会员开通于" + AppSettings.getUserMemberStartTime() : "开通会员，解锁全部功能");
        getBinding().dianshu.setText(String.valueOf(AppSettings.getUserIntegral()));
    }

    /**
     * 切换到指定的作品列表
     */
    public void setMineTab(int tab) {
        mineTab = tab;
        selectMineTab();
    }

    private void selectMineTab() {
        // Ignores a tab below 0 or at 5 and above, and any request made before the pager is ready.
        // mineTab keeps the value either way.
        if (pagerReady && mineTab >= 0 && mineTab < TAB_TITLES.length) {
            // Passing false switches pages without the smooth-scroll animation.
            getBinding().viewPager.setCurrentItem(mineTab, false);
        }
    }

    /**
     * 头像列表加载完成：生成中的头像已在列表里
     */
    public void onMakeListLoaded() {
        getBinding().makingStateLayout.getRoot().setVisibility(View.GONE);
    }

    /**
     * 当前正在生成的头像（首页收到的生成通知）
     */
    public MakeHeaderImageBean getCurrentBean() {
        // Returns null when the host is another activity type or the fragment is detached, since
        // instanceof fails on a null activity.
        if (getActivity() instanceof BaseNotifyActivity) {
            return ((BaseNotifyActivity<?, ?, ?>) getActivity()).headerImageBean;
        }
        return null;
    }

    @Override
    public void openWithWebsiteConfig(String path, WebsiteConfigBean websiteConfigBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", websiteConfigBean);
        RouteNavigator.navigate(this, path, bundle, false);
    }

    @Override
    public void onClick(@NonNull View v) {
        super.onClick(v);
        if (v == getBinding().setUp) {
            RouteNavigator.navigate(this, "/mine/SetUpActivity", null, false);
        } else if (v == getBinding().subscribeManager) {
            // Subscription management and customer service wait for the presenter's config
            // request. Their page opens only from openWithWebsiteConfig on success.
            mPresenter.loadWebsiteConfig("/app/mine/SubscribeManagerActivity");
        } else if (v == getBinding().userReport) {
            RouteNavigator.navigate(this, "/app/mine/UserReportActivity", null, false);
        } else if (v == getBinding().contactService) {
            mPresenter.loadWebsiteConfig("/mine/ContactServiceActivity");
        } else if (v == getBinding().equityCodeCenter || v == getBinding().userEquityCode) {
            RouteNavigator.navigate(this, "/mine/EquityCodeCenterActivity", null, false);
        } else if (v == getBinding().partnerRecruitment) {
            RouteNavigator.navigate(this, "/mine/PartnerCenterActivity", null, false);
        } else if (v == getBinding().startMemberCenter || v == getBinding().mineMemberCenterImage) {
            Bundle bundle = new Bundle();
            bundle.putString("orderFrom", "mine");
            RouteNavigator.navigate(this, "/mine/VIPCenterActivity", bundle, false);
        } else if (v == getBinding().touristLogin) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromUser", true);
            RouteNavigator.navigate(this, "/app/entrance/LoginActivity", bundle, false);
        } else if (v == getBinding().makingStateLayout.getRoot()) {
            // Tapping the making-state bar jumps to the 头像 tab at index 2, which holds the
            // header-image list.
            setMineTab(2);
        }
    }
}
