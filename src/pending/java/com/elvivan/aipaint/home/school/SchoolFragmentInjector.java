package com.elvivan.aipaint.home.school;

import codegen.OriginatingElement;
import components.FragmentComponent;
import dagger.hilt.InstallIn;

@internal.GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SchoolFragment.class)
public interface SchoolFragmentInjector {
    /**
     * Fragment-component entry point; SchoolFragment receives its fields through inject.
     */
    void inject(SchoolFragment target);
}
