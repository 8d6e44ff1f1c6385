package com.elvivan.module.common.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvivan.module.common.bean.WebsiteConfigBean;
import com.elvivan.module.common.databinding.ActivityContactServiceBinding;

import dagger.hilt.android.AndroidEntryPoint;

/** Customer service: the web page of the {@link WebsiteConfigBean} handed over as "bean". */
@AndroidEntryPoint
@Route(path = "/mine/ContactServiceActivity")
public class ContactServiceActivity extends Hilt_ContactServiceActivity<ActivityContactServiceBinding> {

    @Autowired(name = "bean")
    WebsiteConfigBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.webView.getSettings().setDomStorageEnabled(true);
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mBinding.waitingProgress.setProgress(newProgress);
                mBinding.waitingProgress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        if (bean != null && bean.url != null) {
            mBinding.webView.loadUrl(bean.url);
        }
    }
}
