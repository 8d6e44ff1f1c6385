/*
 * A second singleton factory that binds views to ItemMemberPackageHorizontalTwoBinding, with the
 * same bind call as ViewBinderFirst.
 */
package com.elvivan.module.common.mine.adapter

import android.view.View
import com.elvivan.module.common.databinding.ItemMemberPackageHorizontalTwoBinding

internal object ViewBinderSecond : (View) -> ItemMemberPackageHorizontalTwoBinding {
    override fun invoke(v: View): ItemMemberPackageHorizontalTwoBinding = ItemMemberPackageHorizontalTwoBinding.bind(v)
}
