/*
 * Pager adapter that creates one routed template fragment per category and passes the category id
 * as an int argument. The page count follows the category list it shares with its owner.
 */
package com.elvivan.implement_module_norbezo.meis.templistsimple;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import model.TemplateCategory;

public class ViewPagerFragmentAdapter extends FragmentStatePagerAdapter {

    private List<TemplateCategory> categories;

    public ViewPagerFragmentAdapter(FragmentManager fm, List<TemplateCategory> categories){
        super(fm);
        this.categories = categories;
    }
    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return categories != null?categories.size():0;
    }

    @Override
    public Fragment getItem(int position) {
        // Called by the pager for each page it creates, so position must lie within the list. The
        // cast assumes the route resolves to a Fragment.
        return (Fragment) ARouter.getInstance()
                .build("/norbezo/TemplateFragment")
                .withInt("category.id", categories.get(position).getId())
                .navigation();
    }
}
