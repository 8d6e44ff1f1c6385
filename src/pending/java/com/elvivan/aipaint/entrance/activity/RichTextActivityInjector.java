package com.elvivan.aipaint.entrance.activity;

import dagger.hilt.InstallIn;

import hiltcodegen.OriginatingElement;
import hiltcomponents.ActivityComponentModule;
import hiltinternal.GeneratedComponent;

@GeneratedComponent
@InstallIn({ActivityComponentModule.class})
@OriginatingElement(
    topLevelClass = RichTextActivity.class
)
public interface RichTextActivityInjector {
  void injectRichTextActivity(RichTextActivity richTextActivity);
}
