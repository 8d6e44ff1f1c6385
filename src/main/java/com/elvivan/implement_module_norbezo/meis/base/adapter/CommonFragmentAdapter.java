/*
 * Feeds a fixed list of fragments, and optionally matching tab titles, to a ViewPager, one page
 * per list entry in list order.
 */
package com.elvivan.implement_module_norbezo.meis.base.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CommonFragmentAdapter extends FragmentPagerAdapter {
    private List<? extends Fragment> fragments;
    private List<String> titles;

    public CommonFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        // Only the page on screen is moved to RESUMED; off-screen pages the pager keeps alive stop
        // at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    public CommonFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so the pager never asks getItem for a position.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titles == null) {
            return null;
        }
        // Titles are looked up by page position, so the title list must be at least as long as the
        // fragment list.
        return titles.get(position);
    }
}
