/*
 * Fills a VIPCenterActivity's routed fields from the intent that launched it. inject reads three
 * boolean flags, the orderFrom string and a serialized HomeFunctionBean. For the flags and
 * orderFrom, the field's current value is the default when the extra is missing.
 */
package com.elvivan.module.common.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.common.bean.HomeFunctionBean

class `VIPCenterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a VIPCenterActivity, or the cast throws ClassCastException.
        val substitute: VIPCenterActivity = target as VIPCenterActivity
        substitute.mCreateCoupon = substitute.getIntent().getBooleanExtra(
            "isCreateCoupon",
            substitute.mCreateCoupon
        )
        substitute.mIsCustomAnim = substitute.getIntent().getBooleanExtra(
            "isCustomAnim",
            substitute.mIsCustomAnim
        )
        substitute.mIsStartFromGuide = substitute.getIntent().getBooleanExtra(
            "isStartFromGuide",
            substitute.mIsStartFromGuide
        )
        // With no extras bundle, orderFrom keeps its value; otherwise getString falls back to it
        // when the key is absent.
        if (substitute.getIntent().getExtras() == null) {
            substitute.mOrderFrom = substitute.mOrderFrom
        } else {
            substitute.mOrderFrom = substitute.getIntent().getExtras()
                ?.getString("orderFrom", substitute.mOrderFrom)
        }

        // This field has no default: a missing extra sets it to null, and a value of another type
        // makes the cast fail.
        substitute.mHomeFunctionBean = substitute.getIntent()
            .getSerializableExtra("homeFunctionBean") as HomeFunctionBean?
    }
}
