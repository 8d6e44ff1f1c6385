package com.elvivan.aipaint.guide.fragment;

import codegen.OriginatingElement;
import components.FragmentComponent;

import dagger.hilt.InstallIn;

import hiltinternal.GeneratedComponent;

@GeneratedComponent
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GuidePageVideoFragment.class
)
public interface GuidePageVideoFragmentInjector {
  void inject(GuidePageVideoFragment fragment);
}
