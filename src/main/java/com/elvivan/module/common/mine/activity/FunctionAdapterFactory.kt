/*
 * A singleton factory that can be used as a no-argument function. Each call builds a fresh
 * VipFunctionAdapter, so no two calls return the same instance.
 */
package com.elvivan.module.common.mine.activity

import com.elvivan.module.common.mine.adapter.VipFunctionAdapter

/**
 * VIP中心 - 创建功能适配器功能实现
 */
internal object FunctionAdapterFactory: () -> VipFunctionAdapter {
    override fun invoke(): VipFunctionAdapter {
        return createFunctionAdapter()
    }
    private fun createFunctionAdapter(): VipFunctionAdapter {
        return VipFunctionAdapter()
    }
}
