/*
 * Defines the MVP contract for the magic list screens. The presenter loads categories by parent id
 * and item pages by category id and page number, and hands each result to the view through
 * showCategories or showLoraPage.
 */
package com.elvivan.module.common.magic;

import com.elvivan.module.common.bean.LoraCategoryBean;

import java.util.List;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BaseView;
import me.charity.core.base.mvp.IPresenter;

public class MagicListContract {
    /**
     * MagicListFatherFragment and MagicListFragment both implement this view, and each leaves one
     * of the two callbacks empty.
     */
    public interface View extends BaseView{
        /**
         * 显示lora数据集合
         * @param loraBeans
         */
        void showLoraPage(BasePagingBean loraBeans);

        /**
         * 显示类别数据集合
         * @param categories
         */
        void showCategories(List<LoraCategoryBean> categories);

    }
    public interface Presenter extends IPresenter<View>{
        /**
         * 加载lora数据集合 cid：分类id；curpage：当前页码
         * @param cid
         */
        void loadLoras(int cid,int curPage);

        /**
         * 加载类别数据集合
         * @param pid：父级id
         */
        void loadCategories(int pid);
    }

}
