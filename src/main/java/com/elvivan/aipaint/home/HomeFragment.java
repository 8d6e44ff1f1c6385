/*
 * Home screen fragment for the presenter contract: initViews wires the banner, the app bar
 * listeners and tab-scroll tracking, then asks the presenter to load banners, waterfall categories
 * and the porcelain list. The presenter answers through the show callbacks; showPorcelainList
 * builds the big and small tab lists and then requests the jingang list, and showJingangList
 * starts the presenter timer. Banner, video and tab clicks all go through RouteNavigator.navigate
 * with activityCallback, which stays null until setActivityCallback is called. Sticky event-bus
 * codes collapse the app bar, restart page tracking or jump to a category tab, and tracking goes
 * through Tracker nodes and HomeFragmentTrackUtil.
 */
package com.elvivan.aipaint.home;

import me.charity.core.ex.ResourceExtensionsKt;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import router.RouteNavigator;
import listener.OffsetChangeListener;
import com.tencent.rtmp.TXVodPlayer;
import event.EventMessage;
import tab.TabScrollListener;
import contract.HomeContract;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dylanc.tracker.Tracker;
import com.dylanc.tracker.TrackParams;
import com.google.android.material.appbar.AppBarLayout;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.FragmentHomeBinding;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.aipaint.home.adapter.CategoryViewPager2Adapter;
import com.elvivan.aipaint.home.adapter.HomeHoriTabAdapter;
import com.elvivan.aipaint.home.adapter.HomeSmallTabAdapter;
import com.elvivan.aipaint.home.adapter.HomeTabAdapter;
import com.elvivan.aipaint.home.adapter.HomeViewPagerAdapter;
import com.elvivan.aipaint.home.presenter.HomePresenter;
import com.elvivan.module.common.bean.CustomTrackNode;
import com.elvivan.module.common.bean.HomeBannerBean;
import com.elvivan.module.common.bean.NeedJsonBean;
import com.elvivan.module.common.bean.PorcelainBean;
import com.elvivan.module.common.bean.PorcelainNewBean;
import com.elvivan.module.common.bean.SlidingTabBean;
import com.elvivan.module.common.util.HomeFragmentTrackUtil;
import com.elvivan.module.common.util.ViewPager2Tuner;
import com.elvivan.module.common.widget.AppBarStateChangeListener;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import me.charity.core.aop.SingleClick;
import me.charity.core.frame.decoration.SpacesItemDecoration;

@Route(path = "/app/home/HomeFragment")
@AndroidEntryPoint
public class HomeFragment
        extends Hilt_HomeFragment<FragmentHomeBinding, HomeContract.View, HomePresenter>
        implements HomeContract.View {



    /**
     * Wall-clock start of tracking, reset each time showJingangList calls initTracking.
     */
    private long startTimeMillis;

    /**
     * Banner view and its adapter; the adapter starts empty and gets its data only in showBanners.
     */
    private Banner banner;
    private HomeViewPagerAdapter bannerAdapter;

    /**
     * 15 * 60 * 1000 = 900000 ms.
     */
    private static final int TIMEOUT_MILLIS = 15 * 60 * 1000;//15分钟
    /**
     * Recreated on every porcelain or jingang callback rather than reused.
     */
    private HomeTabAdapter tabAdapter;
    private HomeSmallTabAdapter smallTabAdapter;
    private HomeHoriTabAdapter horiTabAdapter;

    /**
     * Rebuilt each time a different category list arrives in showWaterfallCategories.
     */
    private CategoryViewPager2Adapter categoryAdapter;

    private long resumeTimeMillis;
    /**
     * False until the first onVisible, so the first visibility does not send page tracking.
     */
    private boolean hasResumed = false;

    //Tab
    private ArrayList<Object> slidingTabs = new ArrayList<>();

    /**
     * Passed to every navigation call from banner, video and tab clicks; null until
     * setActivityCallback runs.
     */
    private MainActivity.TabSwitchListener activityCallback;
    /**
     * Receives each app bar offset before this fragment's own fade handling; optional.
     */
    private OffsetChangeListener appBarListener;

    /**
     * Records the start time and starts the presenter timer; runs after the jingang list is shown,
     * not in initViews.
     */
    private void initTracking() {
        startTimeMillis = System.currentTimeMillis();
        // 启动定时器
        presenter.startTimer();
    }
    /**
     * False only during the 100 ms gap in enableAppBarScroll; while false, disableAppBarScroll
     * does nothing, so a disable request in that gap is dropped.
     */
    private boolean expandEnabled = true;



    /**
     * Sets up the banner with an empty adapter so clicks and paging work before showBanners
     * supplies data.
     */
    private void initBanner() {
        bannerAdapter = new HomeViewPagerAdapter(new ArrayList<>());
        banner = getViewBinding().banner;
        banner.setAdapter(bannerAdapter);
        // Keeps three pages on each side built so swipes don't show blank pages.
        banner.getViewPager2().setOffscreenPageLimit(3);
        // Passing false to setIndicator keeps the indicator as its own view from the layout
        // instead of placing it inside the banner.
        banner.addBannerLifecycleObserver(this)
                .setIndicator(getViewBinding().indicator, false)
                .setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // Reads the bean at the clicked position from the adapter's current data
                        // and routes with its jump fields.
                        HomeBannerBean bean = bannerAdapter.getData(position);
                        com.elvivan.aipaint.util.RouteNavigator.navigate(
                                bean.getNeed_jump(),
                                bean.getUrl(),
                                bean.getName(),
                                bean.getNeed_json(),
                                activityCallback,
                                getActivity()
                        );
                    }
                })
                .addOnPageChangeListener(new com.youth.banner.listener.OnPageChangeListener() {
                    // Empty page callbacks; the listener interface requires all three.
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
    }

    /**
     * Order matters: the banner must exist before the presenter loads banners, and the listeners
     * must be attached before the data callbacks change the app bar.
     */
    @Override
    public void initViews() {
        // 禁用viewpager2 的回弹效果
        ViewPager2Tuner.disableOverScroll(getViewBinding().bottomViewpager);
        // Casts the host activity, so this fragment must live in MainActivity or a
        // ClassCastException is thrown.
        HomeFragmentTrackUtil.attachActivity((MainActivity)requireActivity());
        HomeFragmentTrackUtil.trackCommunityShow();
        initBanner();
        //列表的背景色改变
        getViewBinding().appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(@Nullable AppBarLayout appBarLayout, @NonNull AppBarStateChangeListener.State state, int verticalOffset) {
                // Collapsed gives c_242424 on all three views; expanded and in-between states give
                // c_181818.
                boolean isCollapsed = (state == AppBarStateChangeListener.State.COLLAPSED);

                getViewBinding().topView.setBackgroundColor(ResourceExtensionsKt.getFragmentColor(HomeFragment.this, isCollapsed ? com.elvivan.module.common.R.color.c_242424 : com.elvivan.module.common.R.color.c_181818));
                getViewBinding().recyclerViewContainer.setBackgroundColor(ResourceExtensionsKt.getFragmentColor(HomeFragment.this, isCollapsed ? com.elvivan.module.common.R.color.c_242424 : com.elvivan.module.common.R.color.c_181818));
                getViewBinding().titleLayout.setBackgroundColor(ResourceExtensionsKt.getFragmentColor(HomeFragment.this, isCollapsed ? com.elvivan.module.common.R.color.c_242424 : com.elvivan.module.common.R.color.c_181818));
            }
        });
        // 监听 AppBarLayout 的偏移量变化
        getViewBinding().appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The outside listener gets the raw offset first, whatever the fade logic below
                // does.
                if(appBarListener != null){
                    appBarListener.onOffsetChanged(appBarLayout,verticalOffset);
                }
                LogUtils.d("onOffsetChanged", verticalOffset);
                // 计算透明度的值，范围在 0f 到 1f
                float alphaValue = (float) Math.abs(verticalOffset) / getViewBinding().appBarLayout.getTotalScrollRange();

                // Cross-fade split at half the scroll range. With a range of 400 and an offset of
                // -300, alphaValue is 0.75 and the pinned container gets 0.5. With an offset of
                // -100, alphaValue is 0.25 and recyclerTab gets 1 - 0.5 = 0.5. At exactly half,
                // both views are at alpha 0.
                if (alphaValue > 0.5f) {
                    // 将 alphaValue 转换为 0f 到 1f 的范围



                    float adjustedAlpha = (alphaValue * 2.0f) - 1.0f;

                    getViewBinding().recyclerViewContainer.setAlpha(adjustedAlpha);
                    getViewBinding().topView.setAlpha(adjustedAlpha);
                    // Visibility is only written on a change, and topView follows the container's
                    // state because only the container is checked.
                    if(getViewBinding().recyclerViewContainer.getVisibility() == View.INVISIBLE) {
                        getViewBinding().recyclerViewContainer.setVisibility(View.VISIBLE);
                        getViewBinding().topView.setVisibility(View.VISIBLE);
                    }
                    // Hides the large tab list once the pinned copy takes over.
                    if(getViewBinding().recyclerTab.getVisibility() == View.VISIBLE) {
                        getViewBinding().recyclerTab.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // Fades the large tab list from 1 at rest to 0 at half collapse.
                    getViewBinding().recyclerTab.setAlpha(1 - (alphaValue * 2.0f));
                    if(getViewBinding().recyclerTab.getVisibility() == View.INVISIBLE) {
                        getViewBinding().recyclerTab.setVisibility(View.VISIBLE);
                    }
                    // Hides the pinned container and topView together while the header is mostly
                    // expanded.
                    if(getViewBinding().recyclerViewContainer.getVisibility() == View.VISIBLE) {
                        getViewBinding().recyclerViewContainer.setVisibility(View.INVISIBLE);
                        getViewBinding().topView.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        // Scrolling to a tab reports its category id; the cast assumes the tab list holds
        // SlidingTabBean items.
        getViewBinding().slidingTabLayout.setScrollListener(new TabScrollListener() {
            @Override
            public void onTabScrolled(int position) {
                SlidingTabBean tabBean = (SlidingTabBean) getViewBinding().slidingTabLayout.getTabList().get(position);
                if(tabBean != null){
                    trackClassifyClick(tabBean.id);
                }
            }
        });

        // Page tracking starts before the three loads; their results arrive later through the show
        // callbacks.
        startPageTrack();
        presenter.loadBanners();
        presenter.loadWaterfallCategories();
        presenter.loadPorcelainList();
    }

    private void startPageTrack(){
        presenter.startPageTrack();
    }

    /**
     * Puts the photo id on this fragment's track node before sending the page and event, so both
     * carry it.
     */
    private void trackPhotoClick(long photoId){
        Tracker.updateTrackNode(this, CustomTrackNode.class,node->HomeFragment.setPhotoParams(photoId,node));
        HomeFragmentTrackUtil.trackPage("community");
        HomeFragmentTrackUtil.trackEvent("community_photo_click");
    }

    /**
     * Gives the node a fresh map with only the classify id, so keys from earlier updates such as
     * the photo id are not part of this map.
     */
    private static void setClassifyParams(int classifyId, CustomTrackNode node) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("community_ classify_id", String.valueOf(classifyId));
        node.setParamsMap(paramsMap);
    }
    private static void setPhotoParams(long photoId, CustomTrackNode node) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("community_photo_id", String.valueOf(photoId));
        node.setParamsMap(paramsMap);
    }

    /**
     * Page-level parameters applied when the VIP image is clicked, marking the subscription
     * source.
     */
    private static void addSubscribeParams(TrackParams params) {
        params.put("subscribe_show_id", "community_click").put("subscribe_event", "community_click");
    }

    /**
     * Same pattern as trackPhotoClick: node parameters first, then the event that reads them.
     */
    private void trackClassifyClick(int classifyId){
        Tracker.updateTrackNode(this, CustomTrackNode.class,node->HomeFragment.setClassifyParams(classifyId,node));
        HomeFragmentTrackUtil.trackEvent("community_ classify_click");
    }

    /**
     * The adapter gets the slidingTabs field and the tab layout gets the argument; the only caller
     * passes slidingTabs, so both share one list. Reflection exceptions are declared and left to
     * the caller.
     */
    private void initCategoryPager(ArrayList<Object> tabs) throws IllegalAccessException, InstantiationException {
        categoryAdapter = new CategoryViewPager2Adapter(this);
        categoryAdapter.setTabList(slidingTabs);
        getViewBinding().bottomViewpager.setAdapter(categoryAdapter);
        //viewpager2预加载
        getViewBinding().bottomViewpager.setOffscreenPageLimit(2);
        getViewBinding().slidingTabLayout.setViewPager(getViewBinding().bottomViewpager, tabs);

    }

    // 开启 AppBarLayout 滚动（scroll | snap），先收起再延迟展开
    private void enableAppBarScroll() {
        // 17 is SCROLL_FLAG_SCROLL (1) plus SCROLL_FLAG_SNAP (16), set on the app bar's first
        // child.
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) getViewBinding().appBarLayout.getChildAt(0).getLayoutParams();
        params.setScrollFlags(17);
        getViewBinding().constraintHideOrNot.setVisibility(View.VISIBLE);
        // The header collapses at once without animation and then expands with animation 100 ms
        // later; expandEnabled blocks disableAppBarScroll in between.
        expandEnabled = false;
        getViewBinding().appBarLayout.setExpanded(false, false);
        getViewBinding().appBarLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                expandEnabled = true;
                getViewBinding().appBarLayout.setExpanded(true);
            }
        }, 100);
    }

    /**
     * Flags 0 pin the header so it no longer scrolls; skipped while enableAppBarScroll's delayed
     * expand is pending.
     */
    private void disableAppBarScroll() {
        if (expandEnabled) {
            getViewBinding().constraintHideOrNot.setVisibility(View.GONE);
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) getViewBinding().appBarLayout.getChildAt(0).getLayoutParams();
            params.setScrollFlags(0);
        }
    }



    @Override
    @SingleClick
    public void onClick(View v) {
        // Only the VIP image is handled; other ids do nothing.
        int id = v.getId();

        if (id == R.id.vip_image){
            // Tags the page node with subscribe parameters before navigating, so the VIP center
            // sees home as the source, along with orderFrom.
            Tracker.setPageTrackNode(this,HomeFragment::addSubscribeParams);
            Bundle bundle = new Bundle();
            bundle.putString("orderFrom","home");
            RouteNavigator.navigate(this, "/mine/VIPCenterActivity",bundle,false);
        }
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Must be called before the user clicks, or navigation receives a null callback.
     */
    public void setActivityCallback(MainActivity.TabSwitchListener activityCallback) {
        this.activityCallback = activityCallback;
    }
    public void setAppBarListener(OffsetChangeListener appBarListener) {
        this.appBarListener = appBarListener;
    }

    @Override
    public void onVisible() {
        if(hasResumed){
            HomeFragmentTrackUtil.trackPage("community");
            HomeFragmentTrackUtil.trackCommunityShow();
        }
        hasResumed = true;
    }

    @Override
    public void showPorcelainList(PorcelainNewBean tabList) {
        if(tabList == null)return;
        tabAdapter = new HomeTabAdapter();
        List<PorcelainNewBean> list = new ArrayList<>();
        list.add(tabList);

        tabAdapter.setOnPorcelainClickListener(new HomeTabAdapter.OnPorcelainClickListener() {
            @Override
            public void onPorcelainClick(PorcelainBean data) {
                com.elvivan.aipaint.util.RouteNavigator.navigate(
                        data.getNeed_jump(),
                        data.getJump_url(),
                        data.getTitle(),
                        data.getNeed_json(),
                        activityCallback,
                        getActivity()
                );
            }
        });
        tabAdapter.setList(list);
        getViewBinding().recyclerTab.setAdapter(tabAdapter);

        //小tab
        smallTabAdapter = new HomeSmallTabAdapter();
        smallTabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads from the small adapter itself rather than the adapter argument; both refer
                // to the same list.
                PorcelainBean data = smallTabAdapter.getItem(position);
                com.elvivan.aipaint.util.RouteNavigator.navigate(
                        data.getNeed_jump(),
                        data.getJump_url(),
                        data.getTitle(),
                        data.getNeed_json(),
                        activityCallback,
                        getActivity()
                );
            }
        });
        // Small tabs show the bean's inner data items, while the big list shows the whole bean.
        smallTabAdapter.setList(tabList.getData());
        getViewBinding().recyclerTabSmall.setAdapter(smallTabAdapter);
        presenter.loadJingangList();
    }

    @Override
    public void showWaterfallCategories(List<SlidingTabBean> tabList) {
        if( tabList == null || tabList.size() == 0) return;
        if(SlidingTabBean.CompareArray(tabList,slidingTabs)) return;
        // clear and addAll keep the same list object that the category adapter holds.
        slidingTabs.clear();
        slidingTabs.addAll(tabList);
        try {
            initCategoryPager(slidingTabs);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showBanners(List<HomeBannerBean> bannerList) {
        if(bannerList == null)return;
        //视频类型
        if( bannerList.size() == 1 && !TextUtils.isEmpty(bannerList.get(0).getVideo_text() )&&  getViewBinding().videoView.getVisibility() == View.GONE){
            getViewBinding().videoView.setVisibility(View.VISIBLE);
            // Hardware-decoded looping player created for each video setup.
            TXVodPlayer txVodPlayer = new TXVodPlayer(getRequiredContext());
            txVodPlayer.setPlayMode(0);
            txVodPlayer.enableHardwareDecode(true);
            txVodPlayer.setLoop(true);
            getViewBinding().videoView.setTXVodPlayer(txVodPlayer);
            //设置封面
            getViewBinding().videoView.setThumb(bannerList.get(0).getImage_text());
            getViewBinding().videoView.startPlay(bannerList.get(0).getVideo_text());
            // Pauses and resumes playback with the fragment and releases the player on destroy.
            getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_PAUSE) {
                        getViewBinding().videoView.pause();
                    } else if (event == Lifecycle.Event.ON_RESUME) {
                        getViewBinding().videoView.resume();
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        getViewBinding().videoView.release();
                    }
                }
            });
            getViewBinding().videoView.setOnClickListener((v) -> onVideoClick(bannerList,v));
            // The video replaces the image banner, so the adapter is left untouched.
            return;
        }
        // Empties the banner, then posts the new list 500 ms later on the main thread; a second
        // call within that gap posts a second update, and the later one wins.
        bannerAdapter.setDatas(null);
        // 创建一个 Runnable 对象用来更新 Banner
        Runnable updateBanner = new Runnable() {
            @Override
            public void run() {
                // 在主线程中更新 Banner 的数据
                bannerAdapter.setDatas(bannerList);
            }
        };

        // 创建一个 Handler 对象并指定主线程的 Looper
        Handler handler = new Handler(Looper.getMainLooper());

        // 使用 Handler 的 postDelayed() 方法延迟执行 Runnable 对象
        handler.postDelayed(updateBanner, 500);
    }
    private void onVideoClick(List<HomeBannerBean> list, View v) {
        // The video case always uses the single banner at index 0.
        HomeBannerBean bean = list.get(0);
        com.elvivan.aipaint.util.RouteNavigator.navigate(
                bean.getNeed_jump(),
                bean.getUrl(),
                bean.getName(),
                bean.getNeed_json(),
                activityCallback,
                getActivity()
        );
    }

    @Override
    public void showJingangList(List<PorcelainBean> tabList) {
        if(tabList == null)return;
        if(!tabList.isEmpty())getViewBinding().recyclerViewHoriTab.setVisibility(View.VISIBLE);
        horiTabAdapter = new HomeHoriTabAdapter();
        horiTabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                PorcelainBean data = horiTabAdapter.getItem(position);
                com.elvivan.aipaint.util.RouteNavigator.navigate(
                        data.getNeed_jump(),
                        data.getJump_url(),
                        data.getTitle(),
                        data.getNeed_json(),
                        activityCallback,
                        getActivity()
                );
            }
        });
        horiTabAdapter.setList(tabList);
        // Each call adds another spacing decoration to the same RecyclerView.
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(requireContext(), 0);
        spacesItemDecoration.setSpaceParams(
                me.charity.core.R.color.transparent,
                me.charity.core.R.dimen.dp_24,
                me.charity.core.R.dimen.dp_12,
                me.charity.core.R.dimen.dp_12
        );
        getViewBinding().recyclerViewHoriTab.addItemDecoration(spacesItemDecoration);
        getViewBinding().recyclerViewHoriTab.setAdapter(horiTabAdapter);
        initTracking();
    }

    @Override
    public void stickyMessageEventBusMain(@NonNull EventMessage message) {
        // 8 collapses the app bar with animation, 13 restarts page tracking, and 26 opens a
        // category tab; other codes are ignored.
        switch (message.getCode()){
            case 8:
                getViewBinding().appBarLayout.setExpanded(false,true);
                break;
            case 13:
                presenter.startPageTrack();
                break;
            case 26:
                // The cast assumes code 26 always carries a NeedJsonBean.
                NeedJsonBean needJsonBean = (NeedJsonBean) message.getData();
                // Defaults to the first tab when no id matches. With tab ids [5, 9, 12] and cid 9,
                // the loop stops at position 1.
                int category=0;
                for (int position = 0; position < slidingTabs.size(); position++) {
                    SlidingTabBean bean = (SlidingTabBean) slidingTabs.get(position);
                    if(bean.id == needJsonBean.getCid()){
                        category=position;
                        break;
                    }
                }
                getViewBinding().slidingTabLayout.setCurrentTab(category);
                // Collapses the header so the chosen category list is in view.
                getViewBinding().appBarLayout.setExpanded(false,true);
                break;
            default:
                // 处理未匹配的情况
                break;
        }
    }
}
