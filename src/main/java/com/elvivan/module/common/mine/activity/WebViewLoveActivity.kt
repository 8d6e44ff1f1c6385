/*
 * Shows a web page on a screen whose title and URL come from route extras: onCreate sets the
 * title, then loadUrl turns on DOM storage, starts loading and mirrors load progress in a bar that
 * hides once it reaches 100.
 */
package com.elvivan.module.common.mine.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.annotation.RequiresApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.databinding.ActivityWebviewLoveBinding
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.activity.BaseBindingActivity

@Suppress("DEPRECATION")
@Route(path="/mine/WebViewLoveActivity")
@AndroidEntryPoint
class WebViewLoveActivity : Hilt_WebViewLoveActivity<ActivityWebviewLoveBinding>() {

    @Autowired(name = "url")
    @JvmField
    var url = ""

    @Autowired(name = "title")
    @JvmField
    var title = ""

    fun loadUrl(url: String) {
        binding.webView.settings.domStorageEnabled = true
        binding.webView.loadUrl(url)
        binding.webView.webChromeClient = object : WebChromeClient(){
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The animated setProgress overload exists only from API 24 (N), so older devices
                // set the value directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.waitingProgress.setProgress(newProgress, true)
                } else binding.waitingProgress.progress = newProgress
                // The bar stays visible while loading, so a value of 40 shows it, and it hides at
                // 100.
                if (newProgress < 100){
                    binding.waitingProgress.visibility = View.VISIBLE
                }else binding.waitingProgress.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty title here means no "title" extra was injected.
        setPageTitle(title)
        titleBar?.setLineVisible(true)
        loadUrl(url)
    }
}
