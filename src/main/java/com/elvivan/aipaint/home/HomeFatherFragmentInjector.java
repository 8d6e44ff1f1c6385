/*
 * Hilt entry point in the fragment component whose one method injects dependencies into a
 * HomeFatherFragment instance passed to it.
 */
package com.elvivan.aipaint.home;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HomeFatherFragment.class)
public interface HomeFatherFragmentInjector {
  void injectHomeFatherFragment(HomeFatherFragment homeFatherFragment);
}
