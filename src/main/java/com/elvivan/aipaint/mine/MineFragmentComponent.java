/*
 * Entry point on the fragment component that Hilt_MineFragment's inject() calls to fill
 * MineFragment's injected fields.
 */
package com.elvivan.aipaint.mine;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MineFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface MineFragmentComponent {
  void injectMineFragment(MineFragment mineFragment);
}
