/*
 * Shows one image for a HomeRecycleViewBean handed over through the fragment arguments.
 * newInstance stores the bean under "bean", the lazy property reads it back on first access, and
 * initView logs its image field and loads the first file_array entry's URL into the binding's
 * image view.
 */
package com.elvivan.module.common.home.magictxt.listfragment

import androidx.core.os.bundleOf
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.elvivan.module.common.databinding.FragmentMagictxtListBinding
import me.charity.core.GlideApp
import me.charity.core.base.fragment.BaseBindingFragment

class MagicTxtListFragment : BaseBindingFragment<FragmentMagictxtListBinding>() {

    private val mMagicTxtBean by lazy { requireArguments().getSerializable("bean") as HomeRecycleViewBean }

    override fun initView() {
        super.initView()
        LogUtils.e("幻术文字测试数据", mMagicTxtBean.image)
        val with = GlideApp.with(this)
        // Index 0 is read directly, so an empty file_array throws here.
        with.load(mMagicTxtBean.file_array[0].file_url).into(binding.image)
    }

    override fun initData() {
        super.initData()
    }

    companion object {
        fun newInstance(magicTxtBean: HomeRecycleViewBean): MagicTxtListFragment {
            val fragment = MagicTxtListFragment()
            fragment.arguments = bundleOf("bean" to magicTxtBean)
            return fragment
        }
    }
}
