/*
 * Supplies a new MyCollectAdapter each time this object is invoked as a function.
 */
package com.elvivan.aipaint.mine.fragment

import com.elvivan.aipaint.mine.adapter.MyCollectAdapter

internal object MineCollectListAdapterFactory : () -> MyCollectAdapter {
    override fun invoke(): MyCollectAdapter {
        return MyCollectAdapter()
    }
}
