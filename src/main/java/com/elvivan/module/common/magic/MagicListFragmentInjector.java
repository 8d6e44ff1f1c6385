/*
 * Entry point installed in the fragment component. The component implements inject() to fill the
 * @Inject members of a MagicListFragment.
 */
package com.elvivan.module.common.magic;

/**
 * Hilt 为 MagicListFragment 生成的注入入口。
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = MagicListFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface MagicListFragmentInjector {
    void inject(MagicListFragment magicListFragment);
}
