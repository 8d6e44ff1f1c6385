/*
 * Copies the "isStartFromGuide" boolean intent extra into a BindMobileActivity passed as target.
 * If the extra is absent, the field keeps its current value.
 */
package com.elvivan.aipaint.entrance.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Injects the @Autowired route parameters of BindMobileActivity
class `BindMobileActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    // Looks up the router's serialization service on each inject; only the boolean field is filled
    // below.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as BindMobileActivity
    // Casts without a check, so any other target type throws ClassCastException.
    substitute.mIsStartFromGuide = substitute.intent.getBooleanExtra("isStartFromGuide", substitute.mIsStartFromGuide)
  }
}
