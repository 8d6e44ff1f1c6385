/*
 * Works like ItemBinder: it binds an item view to ItemMemberPackageHorizontalBinding through a
 * reusable function object.
 */
package com.elvivan.module.common.mine.adapter

import android.view.View

import com.elvivan.module.common.databinding.ItemMemberPackageHorizontalBinding

/**
 * Binds an item view to [ItemMemberPackageHorizontalBinding].
 */
internal object ItemBinderCopy : (View) -> ItemMemberPackageHorizontalBinding {
    override fun invoke(p0: View): ItemMemberPackageHorizontalBinding =
        ItemMemberPackageHorizontalBinding.bind(p0)
}
