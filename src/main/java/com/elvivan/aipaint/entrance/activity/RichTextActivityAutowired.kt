/*
 * Copies the routed extras type, questionId and goodsId from the target activity's intent into its
 * fields. Each field keeps its current value when its extra is absent.
 */
package com.elvivan.aipaint.entrance.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the route extras into [RichTextActivity]; ARouter finds this class by its name.
 */
class `RichTextActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance()
        .navigation(SerializationService::class.java)
    val substitute = target as RichTextActivity
    // getIntExtra falls back to the field itself, so a missing type stays 0 and selects no
    // content.
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    substitute.questionId = substitute.intent.getIntExtra("questionId", substitute.questionId)
    val bundle = substitute.intent.extras
    substitute.mGoodsId = if (bundle == null) substitute.mGoodsId else bundle.getString("goodsId", substitute.mGoodsId)
  }
}
