package com.elvivan.module.common.home.fragment;

import codegen.OriginatingElement;
import components.FragmentComponent;
import dagger.hilt.InstallIn;
import hilt.GeneratedComponent;

@GeneratedComponent
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MakeArtFragment.class)
public interface MakeArtFragmentSubcomponent {
    void inject(MakeArtFragment makeArtFragment);
}
