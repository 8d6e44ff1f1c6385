/*
 * Entry point in the fragment component that Hilt_MagicListFragment casts its component to,
 * calling injectMagicListFragment once on attach to fill the fragment's injected members.
 */
package com.elvivan.module.common.magic;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = MagicListFragment.class
)
public interface MagicListFragmentComponent {
  void injectMagicListFragment(MagicListFragment fragment);
}
