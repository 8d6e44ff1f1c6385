/*
 * Fragment that shows a tab strip over a ViewPager2 whose pages are fragments routed from the jump
 * URLs of the head paints the presenter supplies. initView asks for the data; showHeadPaints
 * stores it and builds tabs and pages together, so the order of headPaints matches page positions.
 * Host-set values (make-art listener, home recycle bean) are copied into child pages only at build
 * time, so they must be set before the data arrives. Programmatic selection goes through
 * selectTab, which records the request until the pager exists and replays it 500 ms after setup.
 */
package com.elvivan.aipaint.tab_aipaint;

import me.charity.core.ex.ArouterNavigationKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.contract2.HeadPaintContract;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.FragmentAipaitFatherBinding;
import com.elvivan.aipaint.tab_aipaint.presenter.PaintPresenter;
import com.elvivan.module.common.bean.HeadPaintBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.SlidingTabBean;
import com.elvivan.module.common.home.fragment.MakeArtFragment;
import com.elvivan.module.common.home.midjour.fragment.MidJourFragment;
import com.elvivan.module.common.util.ViewPager2Tuner;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import me.charity.core.adapter.InnerPagerState2Adapter;

@Route(path = "/app/tab_aipaint/AiPaintFatherFragment")
@AndroidEntryPoint
public class AiPaintFatherFragment extends
        Hilt_AiPaintFatherFragment<FragmentAipaitFatherBinding, HeadPaintContract.View2, PaintPresenter>
        implements HeadPaintContract.View2 {
    /**
     * Host callback fired from onClick when the explain view is clicked; it is ignored while
     * unset.
     */
    public interface ExplainClickListener {
        void onExplainClick();
    }
    /**
     * Stays false until setupTabs has attached the adapter; before that selectTab only records the
     * position.
     */
    private boolean pagerReady = false;
    private InnerPagerState2Adapter pagerAdapter;
    /**
     * -1 means nothing was requested; replaying it matches no branch of selectTab, so the current
     * tab is left alone.
     */
    private int pendingTab = -1;
    /**
     * Page positions, tab positions and indexOfTab results all index into this list.
     */
    private List<HeadPaintBean> headPaints = new ArrayList<>();
    /**
     * Given only to MakeArtFragment pages, and only if already set when setupTabs runs.
     */
    private HomeRecycleViewBean homeRecycleView;
    private TabSelectListener tabSelectListener;

    public interface TabSelectListener {
        void onTabSelected(String jumpUrl);
    }
    public void setTabSelectListener(TabSelectListener listener) {
        this.tabSelectListener = listener;
    }
    /**
     * Builds one tab and one routed fragment per bean, in list order, so position i of the strip,
     * the pager and headPaints describe the same item.
     */
    private void setupTabs(List<HeadPaintBean> beans) {
        ArrayList<SlidingTabBean> tabs = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            SlidingTabBean slidingTabBean = new SlidingTabBean();
            slidingTabBean.setId(beans.get(i).getId());// 设置ID
            slidingTabBean.setName(beans.get(i).getTitle());
            slidingTabBean.setTag(beans.get(i).getTag());
            tabs.add(slidingTabBean);
            Fragment fragment = ArouterNavigationKt.routeToFragmentFromFragment(this, beans.get(i).getJump_url(), null);
            fragments.add(fragment);
            // MakeArt pages receive the bean and listeners only when they are set, but MidJour
            // pages get the visibility listener even when it is null.
            if (fragment instanceof MakeArtFragment) {
                if (homeRecycleView != null) {
                    ((MakeArtFragment) fragment).setMakeBean(homeRecycleView);
                }
                if (makeArtListener != null) {
                    MakeArtFragment makeArtFragment = (MakeArtFragment) fragment;
                    makeArtFragment.setVisibilityListener(makeArtListener);
                    makeArtFragment.setToggleListener(isExpand -> {
                        // While a child panel is expanded, swiping the outer pager is disabled so
                        // the gesture stays with the child.
                        getBinding().bottomViewPager.setUserInputEnabled(!isExpand);
                    });
                }
            } else if (fragment instanceof MidJourFragment) {
                // 关键步骤：将监听器传递给 MidJourFragment
                MidJourFragment midJourFragment = (MidJourFragment) fragment;
                midJourFragment.setVisibilityListener(makeArtListener);  // 传递 VisibilityListener
                midJourFragment.setToggleListener(isExpand -> {
                    getBinding().bottomViewPager.setUserInputEnabled(!isExpand);
                });
            }
        }
        // A new adapter is built each time, replacing every page from an earlier setup.
        pagerAdapter = new InnerPagerState2Adapter(this);
        pagerAdapter.setFragments(fragments);// 设置页面
        getBinding().bottomViewPager.setAdapter(pagerAdapter);
        // Limit equals the page count, so every page stays created; with 5 pages the limit is 5.
        // showHeadPaints rejects empty lists, so the count is at least 1, which ViewPager2
        // requires.
        getBinding().bottomViewPager.setOffscreenPageLimit(pagerAdapter.getItemCount());// 关键：设置预加载范围  缓存当前页面左右各 len 个页面
        getBinding().slidingTabLayout.setViewPager(getBinding().bottomViewPager, tabs);// 设置TabLayout 和 ViewPager
        getBinding().bottomViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (tabSelectListener != null) {
                    // position indexes headPaints, the same list the pages were built from, so the
                    // URL matches the selected page.
                    tabSelectListener.onTabSelected(headPaints.get(position).getJump_url());
                }
            }
        });
        // Set before the delayed replay is posted, so the replayed selectTab passes the ready
        // check.
        pagerReady = true;
        getBinding().slidingTabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // pendingTab is read when this runs, so a selectTab call made during the 500 ms
                // delay wins over the earlier request.
                selectTab(pendingTab);
            }
        }, 500);
    }
    @Override
    public void showHeadPaints(List<HeadPaintBean> list) {
        // An empty list keeps the current tabs; the list itself must not be null.
        if(list.isEmpty())
            return;
        // The contents are replaced in place, and setupTabs receives headPaints itself, so the
        // stored list and the pages stay aligned.
        headPaints.clear();
        headPaints.addAll(list);
        setupTabs(headPaints);
    }
    public void setHomeRecycleView(HomeRecycleViewBean recycleView) {
        homeRecycleView = recycleView;
    }

    /**
     * Returns 0 both when there are no tabs and when no URL matches, so an unknown route selects
     * the first tab.
     */
    public int indexOfTab(String destUrl) {
        if (headPaints.isEmpty()) {
            return 0;
        }
        for (int i = 0; i < headPaints.size(); ++i) {
            if (headPaints.get(i).getJump_url().equals(destUrl)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Maps fixed codes 3 to 6 to route URLs and selects the matching tab; any other code leaves
     * the tab unchanged. Example: with headPaints ordered Gallery then MakeArt, selectTab(3) looks
     * up "/art/MakeArtFragment", gets 1 and calls setCurrentTab(1). The code is recorded first, so
     * a call made before the pager exists takes effect on the replay.
     */
    public void selectTab(int position) {
        pendingTab = position;
        if (!pagerReady)
            return;
        if (position == 4)
        {
            getBinding().slidingTabLayout.setCurrentTab(indexOfTab("/app/gallery/GalleryFragment"));
        }
        else if (position == 3)
        {
            getBinding().slidingTabLayout.setCurrentTab(indexOfTab("/art/MakeArtFragment"));
        }
        else if (position == 5) {
            getBinding().slidingTabLayout.setCurrentTab(indexOfTab("/app/quadratic_unit/QuadraticFragment"));
        }
        else if (position == 6) {
            getBinding().slidingTabLayout.setCurrentTab(indexOfTab("/art/MidJourFragment"));
        }



    }
    /**
     * Copied into MakeArt and MidJour pages during setupTabs; setting it afterwards does not reach
     * pages already built.
     */
    private MakeArtFragment.VisibilityListener makeArtListener;
    public void setMakeArtListener(MakeArtFragment.VisibilityListener listener) {
        this.makeArtListener = listener;
    }



    @Override
    protected void initView() {
        super.initView();
        // Routes explainImage clicks into onClick.
        setClickListeners(getBinding().explainImage);


        ViewPager2Tuner.disableOverScrollAndWidenSlop(getBinding().bottomViewPager);

        // The tabs are built only when showHeadPaints later receives a non-empty list.
        mPresenter.requestHeadPaints();

    }

    private AiPaintFatherFragment.ExplainClickListener explainClickListener;

    public void setExplainClickListener(AiPaintFatherFragment.ExplainClickListener listener) {
        this.explainClickListener = listener;
    }

    @Override
    public void onClick(@NonNull View v) {
        super.onClick(v);
        // Only a view with this id reaches the host callback; other clicks go only to the base
        // handler.
        if (v.getId() == R.id.shadowlayout_explain) {
            if (explainClickListener != null) {
                explainClickListener.onExplainClick();
            }
        }
    }


}
