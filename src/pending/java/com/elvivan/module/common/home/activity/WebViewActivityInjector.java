package com.elvivan.module.common.home.activity;

import dagger.hilt.InstallIn;
import hiltcodegen.OriginatingElement;
import hiltcomponents.ActivityComponent;
import hiltinternal.GeneratedEntryPoint;

// Entry point through which Hilt injects WebViewActivity.
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = WebViewActivity.class)
public interface WebViewActivityInjector {
    void injectWebViewActivity(WebViewActivity webViewActivity);
}
