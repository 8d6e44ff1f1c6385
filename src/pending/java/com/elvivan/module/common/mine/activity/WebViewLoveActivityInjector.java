package com.elvivan.module.common.mine.activity;

import hiltinternal.GeneratedEntryPoint;

import hiltcomponents.ActivityComponent;

import hiltcodegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = WebViewLoveActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
public interface WebViewLoveActivityInjector {
  void injectWebViewLoveActivity(WebViewLoveActivity webViewLoveActivity);
}
