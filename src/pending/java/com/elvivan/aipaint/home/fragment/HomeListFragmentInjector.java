package com.elvivan.aipaint.home.fragment;

import injection.GeneratedComponent;
import components.FragmentComponent;
import codegen.OriginatingElement;
import dagger.hilt.InstallIn;

@GeneratedComponent
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = HomeListFragment.class
)
public interface HomeListFragmentInjector {
    /** Injects dependencies into the {@link HomeListFragment} injectee. */
    void inject(HomeListFragment fragment);
}
