/*
 * Shows algorithm-filing details: a title built from the app name, a name and a company from
 * string resources, and a filing notice from AppSettings. The notice is made clickable in the
 * theme colour. Tapping it opens the web page activity by route, passing a title and a URL as
 * extras.
 */
package com.elvivan.module.common.mine.activity

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.elvivan.module.common.databinding.ActivityArthmeticBinding
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.res.R
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.activity.BaseBindingActivity
import app.navigation.navigateActivity

/**算法公示备案页面*/
@AndroidEntryPoint
@Route(path = "/mine/ArthMeticActivity")
class ArthMeticActivity : Hilt_ArthMeticActivity<ActivityArthmeticBinding>() {

    /**
     * view is unused; the parameter lets this method serve as the click span's listener.
     */
    private fun openBeianQuery(view: View) {
        this.navigateActivity("/mine/WebViewLoveActivity", bundleOf(
            "title" to "算法备案查询", "url" to "https://beian.cac.gov.cn/#/home")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPageTitle(AppUtils.getAppName()+ "证照信息栏算法公示内容")
        mBinding.nameValue.text = getString(R.string.beianame)
        mBinding.companyValue.text = getString(R.string.mine_company)

        // setClickSpan colours the appended text and underlines it (true). create() writes the
        // styled text into banNumValue.
        val banNumValue = SpanUtils.with(mBinding.banNumValue)
            .append(AppSettings.getIcpNotice())
            .setClickSpan(ColorUtils.getColor(R.color.c_theme_start_color), true,::openBeianQuery)
        banNumValue.create()
    }
}
