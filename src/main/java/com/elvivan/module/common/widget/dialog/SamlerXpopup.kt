/*
 * Centered list popup for choosing a sampling option. The adapter is created with the popup, so
 * the list and the selection can be set before or after onCreate. Tapping an item highlights it,
 * sends its title to the ConfirmListener, and closes the popup.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.SamlerBean
import com.elvivan.module.common.databinding.XpopLayoutSamlerBinding
import com.elvivan.module.common.home.adapter.SamlerAdapter
import com.lxj.xpopup.core.CenterPopupView

/**
 * 采样方式选择弹窗：列出采样方式，选中的高亮，点一项即确认并关闭
 */
class SamlerXpopup(context: Context) : CenterPopupView(context) {

	private val adapter = SamlerAdapter()
	private var confirmListener: ConfirmListener? = null

	override fun getImplLayoutId(): Int = R.layout.xpop_layout_samler

	override fun onCreate() {
		super.onCreate()
		val binding = XpopLayoutSamlerBinding.bind(popupImplView)
		binding.recyclerViewSamler.layoutManager = LinearLayoutManager(context)
		binding.recyclerViewSamler.adapter = adapter
		adapter.setOnItemClickListener { _, _, position ->
			val samler = adapter.getItemOrNull(position)?.title ?: return@setOnItemClickListener
			adapter.setSelectedSamler(samler)
			confirmListener?.onConfirm(samler)
			dismiss()
		}
	}

	fun setSamlerList(list: List<SamlerBean>) {
		adapter.setList(list)
	}

	fun setSelectSamler(samler: String) {
		adapter.setSelectedSamler(samler)
	}

	fun setConfirmListener(listener: ConfirmListener) {
		confirmListener = listener
	}

	interface ConfirmListener {
		fun onConfirm(samler: String)
	}
}
