/*
 * Copies launch arguments from the activity's intent into its fields. Each missing extra keeps the
 * field's current value as its default, except homeFunctionBean.
 */
package com.elvivan.module.common.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.common.bean.HomeFunctionBean

/**
 * ARouter 参数注入
 */
class `VIPCenterFirstActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws a ClassCastException when the target is not a VIPCenterFirstActivity.
        val substitute = target as VIPCenterFirstActivity
        substitute.mCreateCoupon = substitute.intent.getBooleanExtra("isCreateCoupon", substitute.mCreateCoupon)
        substitute.mIsCustomAnim = substitute.intent.getBooleanExtra("isCustomAnim", substitute.mIsCustomAnim)
        substitute.mIsStartFromGuide = substitute.intent.getBooleanExtra("isStartFromGuide", substitute.mIsStartFromGuide)
        // getString is only called when extras exist. With no extras bundle, the current orderFrom
        // value is kept.
        substitute.mOrderFrom = if(substitute.intent.extras == null) substitute.mOrderFrom else substitute.intent.extras!!.getString("orderFrom", substitute.mOrderFrom)
        // No default is used here, so a missing extra sets mHomeFunctionBean to null.
        substitute.mHomeFunctionBean = substitute.intent.getSerializableExtra("homeFunctionBean") as HomeFunctionBean?
    }
}
