/*
 * ViewPager2 adapter that builds one PersonListFragment per SamePersonBean id ahead of time, so
 * createFragment returns a stored instance. The listener and the current person are stored in
 * fields and also pushed to every existing fragment. setData gives the stored values to each new
 * fragment, so setters and setData may be called in either order.
 */
package com.elvivan.module.common.sameperson.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elvivan.module.common.bean.HotPersonBean;
import com.elvivan.module.common.bean.SamePersonBean;
import com.elvivan.module.common.sameperson.PersonListFragment;
import com.elvivan.module.common.sameperson.SamePersonFragment;

import java.util.ArrayList;
import java.util.List;

/** The pages of SamePersonFragment: one PersonListFragment per same-person category. */
public class ViewPagerPersonListAdapter extends FragmentStateAdapter {

    private final List<SamePersonBean> data = new ArrayList<>();
    private final List<PersonListFragment> fragments = new ArrayList<>();
    private SamePersonFragment.HotPersonSelectListener selectListener;
    private HotPersonBean currentHotPerson;

    public ViewPagerPersonListAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public void setSelectListener(SamePersonFragment.HotPersonSelectListener selectListener) {
        this.selectListener = selectListener;
        for (PersonListFragment fragment : fragments) {
            fragment.setListener(selectListener);
        }
    }

    /** The person picked on one page: every page drops its own mark. */
    public void setCurrentHotPerson(HotPersonBean currentHotPerson) {
        this.currentHotPerson = currentHotPerson;
        for (PersonListFragment fragment : fragments) {
            fragment.setCurrentHotPerson(currentHotPerson);
        }
    }

    /**
     * Replaces both lists and rebuilds every fragment; an empty list leaves the pager with no
     * pages.
     */
    public void setData(List<SamePersonBean> list) {
        data.clear();
        fragments.clear();
        data.addAll(list);
        for (SamePersonBean bean : list) {
            PersonListFragment fragment = PersonListFragment.newInstance(bean.getId());
            fragment.setListener(selectListener);
            fragment.setCurrentHotPerson(currentHotPerson);
            fragments.add(fragment);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than a new one; position must be below
        // fragments.size().
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
