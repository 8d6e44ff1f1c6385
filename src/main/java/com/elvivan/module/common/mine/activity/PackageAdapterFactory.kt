/*
 * A singleton factory that can be used as a no-argument function. Each call builds a new
 * MemberPackageHorizontalAdapter, so no two calls return the same instance.
 */
package com.elvivan.module.common.mine.activity

import com.elvivan.module.common.mine.adapter.MemberPackageHorizontalAdapter

/**
 * VIP中心 - 创建套餐适配器功能实现
 */
internal object PackageAdapterFactory : () -> MemberPackageHorizontalAdapter {
    override fun invoke(): MemberPackageHorizontalAdapter {
        return createPackageAdapter()
    }
    private fun createPackageAdapter(): MemberPackageHorizontalAdapter {
        return MemberPackageHorizontalAdapter()
    }
}
