/*
 * Hilt entry point in the fragment component whose single method injects dependencies into a
 * MineAIDMListFragment instance.
 */
package com.elvivan.aipaint.mine.fragment;

import dagger.hilt.android.components.FragmentComponent;

/**
 * @Desc MineAIDMListFragment代表的inject类
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = MineAIDMListFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface MineAIDMListFragmentComponent {
    void inject(MineAIDMListFragment  mineAIDMListFragment );
}
