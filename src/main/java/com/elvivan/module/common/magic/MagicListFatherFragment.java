/*
 * Hosts a sliding tab strip over a ViewPager2 that holds one MagicListFragment per category.
 * bindListeners asks the presenter for the categories under categoryId, and showCategories builds
 * the pager from the first result, making one tab and one child page per category. Every child
 * gets the category id and the listener held at that moment. setSelectedBeans stores the chosen
 * items and forwards the same list to each child; a list set before the pager exists is pushed out
 * when setupPager finishes.
 */
package com.elvivan.module.common.magic;

import com.elvivan.module.common.bean.LoraBean;
import com.elvivan.module.common.bean.LoraCategoryBean;
import com.elvivan.module.common.bean.SlidingTabBean;
import com.elvivan.module.common.databinding.FragmentMagicFatherListBinding;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import me.charity.core.adapter.InnerPagerState2Adapter;
import me.charity.core.base.mvp.BasePagingBean;

@AndroidEntryPoint
public class MagicListFatherFragment extends Hilt_MagicListFatherFragment<FragmentMagicFatherListBinding, MagicListContract.View, MagicListPresenter> implements MagicListContract.View{
    private List<LoraCategoryBean> categories = new ArrayList<>();
    private InnerPagerState2Adapter pagerAdapter;
    private int categoryId;
    /**
     * One list reference shared by every child; it stays null until setSelectedBeans is called.
     */
    private ArrayList<LoraBean> selectedBeans;
    ArrayList<MagicListFragment> fragments = new ArrayList<>();
    /**
     * Children copy this value when setupPager creates them, so setListener must run before
     * categories arrive to reach them.
     */
    private MagicListFragment.SelectionListener listener;

    public void onRefresh() {

    }

    @Override
    public void showLoraPage(BasePagingBean basePagingBean) {

    }

    private void setupPager(){
        ArrayList<SlidingTabBean> slidingTabBeans = new ArrayList<>();
        // Tabs and pages are added in the same index order, so tab i always matches page i.
        for (int i = 0;i < categories.size();i++){
            LoraCategoryBean loraCategoryBean = categories.get(i);
            SlidingTabBean bean = new SlidingTabBean();
            bean.setId(loraCategoryBean.getId());
            bean.setName(loraCategoryBean.getTitle());
            slidingTabBeans.add(bean);
            MagicListFragment  listFragment = new MagicListFragment();
            listFragment.setCategoryId(loraCategoryBean.getId());
            listFragment.setListener(listener);
            fragments.add(listFragment);
        }
        pagerAdapter = new InnerPagerState2Adapter(this);
        pagerAdapter.setFragments(fragments);
        getBinding().viewpagerMagic.setAdapter(pagerAdapter);
        // The limit equals the page count, so with 4 categories all 4 pages stay alive; max keeps
        // it at 1 when there are none, since ViewPager2 does not accept 0.
        getBinding().viewpagerMagic.setOffscreenPageLimit(Math.max(1, pagerAdapter.getItemCount()));

        getBinding().slidingTabLayout.setViewPager(getBinding().viewpagerMagic,slidingTabBeans);

        // Applies any selection that was set before the child pages existed.
        dispatchSelectedBeans();
    }

    public void setCategoryId(int cid){
        this.categoryId = cid;
    }

    // 填充已选标签
    public void setSelectedBeans(ArrayList<LoraBean> selectBeans){
        this.selectedBeans = selectBeans;
        dispatchSelectedBeans();
    }

    @Override
    protected void initView() {
        dispatchSelectedBeans();
    }

    @Override
    public void showCategories(List<LoraCategoryBean> categories) {
        // Only a call that finds the list empty builds the pager, so the children are not added
        // twice; an empty response leaves it empty, and a later call can still build it.
        if(this.categories.size() == 0){
            this.categories.clear();
            this.categories.addAll(categories);
            setupPager();
        }
    }

    /**
     * Gives every child the same list; before setupPager there are no children, so nothing
     * happens.
     */
    public void dispatchSelectedBeans(){
        if(fragments.size() <= 0) return;
        for(int i  = 0; i < fragments.size();i++){
            MagicListFragment listFragment = fragments.get(i);
            listFragment.setSelectedBeans(selectedBeans);
        }
    }

    /**
     * 设置监听，便于将获取LoraBean
     * @param listener
     */
    public void setListener(MagicListFragment.SelectionListener listener){
        this.listener = listener;
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        // 发送请求获取分类
        mPresenter.loadCategories(categoryId);
    }

}
