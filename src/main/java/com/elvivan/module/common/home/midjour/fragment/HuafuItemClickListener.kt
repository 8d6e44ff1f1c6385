/*
 * Handles taps on the shape list. The tapped item's id becomes the fragment's shape_type, and the
 * adapter is told which position is now selected so it can show the selection.
 */
package com.elvivan.module.common.home.midjour.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.elvivan.module.common.home.adapter.MakeArtHuafuAdapter

class HuafuItemClickListener internal constructor(
    private val makeArtAdapter: MakeArtHuafuAdapter,
    private val fragment: MidJourFragment
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is read from makeArtAdapter, not from the adapter argument. A position with no
        // item returns early, leaving the data and the selection unchanged.
        val item = makeArtAdapter.getItemOrNull(position) ?: return
        fragment.mSourceData.shape_type = item.id
        makeArtAdapter.setSelectedPosition(position)
    }
}
