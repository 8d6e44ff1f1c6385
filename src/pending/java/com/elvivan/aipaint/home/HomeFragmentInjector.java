package com.elvivan.aipaint.home;

import codegen.OriginatingElement;
import components.FragmentComponent;
import dagger.hilt.InstallIn;
import internal.GeneratedComponent;

@GeneratedComponent
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HomeFragment.class)
public interface HomeFragmentInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
