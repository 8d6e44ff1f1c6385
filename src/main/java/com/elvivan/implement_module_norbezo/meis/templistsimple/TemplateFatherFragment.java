/*
 * Parent fragment that shows one tab and one page per template category. Its presenter fetches the
 * categories on the first lazy load. showCategories then refills the list the pager adapter
 * already holds and sets the tab titles, so this single list instance links the tabs to the pages.
 */
package com.elvivan.implement_module_norbezo.meis.templistsimple;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvivan.implement_module_norbezo.databinding.FragmentTemplateFatherBinding;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import model.TemplateCategory;

@AndroidEntryPoint
@Route(path = "/norbezo/TemplateFatherFragment")
public class TemplateFatherFragment extends TemplateFatherBaseFragment<FragmentTemplateFatherBinding, TempListContract.View2, TempListPresenter>
                                    implements TempListContract.View2{
    public static String sharedCategory;
    /**
     * Kept in the same order as categories, so tab i and page i refer to the same category.
     */
    private List<String> categoryNames = new ArrayList<>();
    private List<TemplateCategory> categories = new ArrayList<>();

    @Override
    @me.charity.core.aop.SingleClick
    public void onClick(@NonNull View v) {

    }

    @Override
    protected void initView() {
        super.initView();
        // Keeps up to four pages on each side of the current one alive instead of letting the
        // adapter destroy them.
        getBinding().vpPager.setOffscreenPageLimit(4);
        getBinding().vpPager.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), categories));
        getBinding().tlTemplateTitle.setViewPager(getBinding().vpPager);
    }



    @Override
    public void showCategories(List<TemplateCategory> categoryList) {
        categoryNames.clear();
        // Cleared and refilled in place rather than reassigned, because the adapter keeps a
        // reference to this exact list.
        categories.clear();
        categories.addAll(categoryList);
        for(int i = 0; i < categoryList.size(); i++){
            categoryNames.add(categoryList.get(i).getName());
        }
        getBinding().tlTemplateTitle.setTitles(categoryNames);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Only request the categories while none are loaded yet
        if(categoryNames.size() <=0){
            presenter.loadCategories();
        }
    }

}
