/*
 * A singleton factory that returns a new VipFunctionAdapter on every call instead of sharing one.
 */
package com.elvivan.module.common.mine.activity

import com.elvivan.module.common.mine.adapter.VipFunctionAdapter

/**
 * VIP 功能列表的适配器工厂。
 */
object VipFunctionAdapterFactory : Function0<VipFunctionAdapter> {
    override fun invoke(): VipFunctionAdapter {
        return VipFunctionAdapter()
    }
}
