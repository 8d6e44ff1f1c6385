package com.elvivan.module.common.sameperson;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SamePersonFragment.class)
public interface SamePersonFragmentComponent {
    void inject(SamePersonFragment samePersonFragment);
}
