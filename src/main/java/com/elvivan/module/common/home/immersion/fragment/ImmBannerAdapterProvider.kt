/*
 * Supplies a fresh ImmBannerAdapter with its own empty list on each call.
 */
package com.elvivan.module.common.home.immersion.fragment

import com.elvivan.module.common.home.adapter.ImmBannerAdapter

internal object ImmBannerAdapterProvider : () -> ImmBannerAdapter {
    override fun invoke(): ImmBannerAdapter = ImmBannerAdapter(ArrayList())
}
