package com.elvivan.module.common.home.fragment;

import components.FragmentComponent;

@dagger.hilt.InstallIn(FragmentComponent.class)
@internal.GeneratedEntryPoint
@codegen.OriginatingElement(topLevelClass = MakeArtFragment.class)
public interface MakeArtFragmentComponent {
    void inject(MakeArtFragment makeArtFragment);
}
