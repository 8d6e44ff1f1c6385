/*
 * Entry point installed in the fragment component; its single inject method fills the injected
 * fields of a MineListFragment.
 */
package com.elvivan.aipaint.mine.fragment;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MineListFragment.class
)
public interface MineListFragmentComponent {
  void inject(MineListFragment mineListFragment);
}
