/*
 * Hilt entry point installed in FragmentComponent. Hilt_HomeListFragment casts its generated
 * component to this interface and calls it once during attach to inject HomeListFragment.
 */
package com.elvivan.aipaint.home.fragment;

import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = HomeListFragment.class
)
public interface HomeListFragmentInjector {
    /** Injects dependencies into the {@link HomeListFragment} injectee. */
    void injectHomeListFragment(HomeListFragment fragment);
}
