/*
 * Hilt entry point installed in the fragment component, exposing one method that injects
 * dependencies into a HomeFatherFragment instance.
 */
package com.elvivan.aipaint.home;

import dagger.hilt.android.components.FragmentComponent;

/**
 * @Desc HomeFatherFragment代表的inject类
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = HomeFatherFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface HomeFatherFragmentComponent {
    void inject(HomeFatherFragment homeFatherFragment);
}
