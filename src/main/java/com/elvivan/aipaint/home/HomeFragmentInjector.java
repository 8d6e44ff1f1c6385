/*
 * Hilt entry point in the fragment component with one method that injects dependencies into a
 * HomeFragment instance.
 */
package com.elvivan.aipaint.home;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HomeFragment.class)
public interface HomeFragmentInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
