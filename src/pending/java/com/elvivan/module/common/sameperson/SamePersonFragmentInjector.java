package com.elvivan.module.common.sameperson;

import hiltinternal.GeneratedComponent;

@GeneratedComponent
@dagger.hilt.InstallIn(components.FragmentComponent.class)
@codegen.OriginatingElement(topLevelClass = SamePersonFragment.class)
public interface SamePersonFragmentInjector {
    void inject(SamePersonFragment fragment);
}
