// Stand-in for ViewBindingKTX's BRVAH part (com.dylanc.viewbinding.brvah, not served): the binding
// of a BaseViewHolder's item view, made once per holder and kept in the view's tag.
@file:JvmName("BaseViewHolderUtil")

package com.dylanc.viewbinding.brvah

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

private const val TAG_VIEW_BINDING = Int.MIN_VALUE

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> BaseViewHolder.getBinding(bind: (View) -> VB): VB =
    itemView.getTag(TAG_VIEW_BINDING) as? VB ?: bind(itemView).also { itemView.setTag(TAG_VIEW_BINDING, it) }
