/*
 * Backs a ViewPager2 with one HomeListFragment per category tab. setTabList replaces the whole tab
 * list and refreshes every page.
 */
package com.elvivan.aipaint.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elvivan.aipaint.home.fragment.HomeListFragment;
import com.elvivan.module.common.bean.SlidingTabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区作品分类：每个分类一页瀑布流
 */
public class CategoryViewPager2Adapter extends FragmentStateAdapter {

    private final List<Object> tabList = new ArrayList<>();

    public CategoryViewPager2Adapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public void setTabList(List<Object> tabs) {
        tabList.clear();
        tabList.addAll(tabs);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Each entry must be a SlidingTabBean, and any other type fails this cast. The tab's id
        // becomes the list fragment's argument.
        return HomeListFragment.newInstance(((SlidingTabBean) tabList.get(position)).getId());
    }

    @Override
    public int getItemCount() {
        return tabList.size();
    }
}
