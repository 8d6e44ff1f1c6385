package com.elvivan.aipaint.home;

import codegen.OriginatingElement;
import components.FragmentComponent;
import dagger.hilt.InstallIn;
import internal.GeneratedComponent;

@GeneratedComponent
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HomeFatherFragment.class)
public interface HomeFatherFragmentInjector {
  void injectHomeFatherFragment(HomeFatherFragment homeFatherFragment);
}
