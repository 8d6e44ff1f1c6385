/*
 * Fills SubscribeManagerActivity's mWebsiteConfigBean from the "bean" extra of the intent that
 * started it. This runs through ARouter's ISyringe injection hook.
 */
package com.elvivan.aipaint.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.common.bean.WebsiteConfigBean

class `SubscribeManagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as SubscribeManagerActivity
        // A missing extra yields null, which onCreate checks. An extra of another type makes the
        // cast throw.
        substitute.mWebsiteConfigBean = substitute.getIntent().getSerializableExtra("bean") as WebsiteConfigBean?
    }
}
