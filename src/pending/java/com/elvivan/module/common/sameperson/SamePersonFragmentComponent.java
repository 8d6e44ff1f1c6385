package com.elvivan.module.common.sameperson;

import dagger.hilt.InstallIn;

@InstallIn(components.FragmentComponent.class)
@internal.GeneratedEntryPoint
@codegen.OriginatingElement(topLevelClass = SamePersonFragment.class)
public interface SamePersonFragmentComponent {
    void inject(SamePersonFragment samePersonFragment);
}
