/*
 * Copies the "title" and "url" extras of the launching intent into a WebViewLoveActivity's fields;
 * to take effect, inject has to run before onCreate reads them.
 */
package com.elvivan.module.common.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the activity's @Autowired fields from the launching intent's extras
class `WebViewLoveActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException here.
        val substitute = target as WebViewLoveActivity
        substitute.intent.run {
            extras?.let {
                // Falls back to the field's current value when the extra is missing or null.
                substitute.title = it.getString("title", substitute.title)
            }
        }
        substitute.intent.run {
            extras?.let {
                substitute.url = it.getString("url", substitute.url)
            }
        }
    }
}
