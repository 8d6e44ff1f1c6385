/*
 * ARouter injector that fills AgreementActivity's type and mBusinessId from the launching intent,
 * keeping each field's current value when the matching extra is absent.
 */
package com.elvivan.aipaint.entrance.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AgreementActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AgreementActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        // Checking for null extras first leaves mBusinessId unchanged instead of reaching the
        // not-null assertion on the next branch.
        substitute.mBusinessId = if (null == substitute.intent.extras) {
            substitute.mBusinessId
        } else {
            substitute.intent.extras!!
                .getString("goodsId", substitute.mBusinessId)
        }
    }
}
