/*
 * Copies launch extras from a HomeImmersionActivity's intent into its fields when inject is
 * called; any key that is absent leaves the field's current value in place, so defaults set on the
 * activity survive.
 */
package com.elvivan.module.common.home.immersion.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.common.bean.HomeRecycleViewBean
import me.charity.core.base.mvp.BasePagingBean

class `HomeImmersionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Any target other than a HomeImmersionActivity, including null, makes this cast throw.
        val substitute = target as HomeImmersionActivity
        substitute.mPagingBean = substitute.intent.getSerializableExtra("data") as BasePagingBean<HomeRecycleViewBean>?
        substitute.mStartPosition = substitute.intent.getIntExtra("startPosition", substitute.mStartPosition)
        substitute.cid = substitute.intent.getIntExtra("cid", substitute.cid)
        val extras = substitute.intent.extras
        // A launch without extras skips the lookup, and getString returns the given default when
        // the key is missing.
        substitute.mFrom = if (null == extras) substitute.mFrom else extras.getString("mFrom", substitute.mFrom)
    }
}
