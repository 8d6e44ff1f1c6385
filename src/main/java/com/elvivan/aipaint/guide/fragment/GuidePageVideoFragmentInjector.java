/*
 * Declares the injection entry point, installed in the fragment component, through which the Hilt
 * base class injects a GuidePageVideoFragment's members.
 */
package com.elvivan.aipaint.guide.fragment;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GuidePageVideoFragment.class
)
public interface GuidePageVideoFragmentInjector {
  void injectGuidePageVideoFragment(GuidePageVideoFragment fragment);
}
