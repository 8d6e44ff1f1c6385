/*
 * Copies routed intent extras into a WebViewActivity: the webTitle and webUrl strings and the
 * diversionADId long, each keeping the field's current value when the extra is absent. inject
 * needs a WebViewActivity target whose intent is already set.
 */
package com.elvivan.module.common.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter
            .getInstance().navigation(
                SerializationService::class.java
            )
        val substitute = target as WebViewActivity
        // When the intent has no extras bundle, the field is left as it is instead of being read.
        substitute.mWebTitle =
            if (substitute.getIntent().getExtras() == null) substitute.mWebTitle else substitute
                .getIntent().getExtras()!!.getString("webTitle", substitute.mWebTitle)
        substitute.mWebUrl =
            if (substitute.getIntent().getExtras() == null) substitute.mWebUrl else substitute
                .getIntent().getExtras()!!.getString("webUrl", substitute.mWebUrl)
        // getLongExtra needs no bundle check because it returns the current value when the extra
        // is missing.
        substitute.mDiversionADId =
            substitute.getIntent().getLongExtra("diversionADId", substitute.mDiversionADId)
    }
}
