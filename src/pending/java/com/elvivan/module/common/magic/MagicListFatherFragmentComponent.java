package com.elvivan.module.common.magic;

import codegen.OriginatingElement;
import components.FragmentComponent;
import dagger.hilt.InstallIn;
import hilt.GeneratedComponent;

@GeneratedComponent
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = MagicListFatherFragment.class
)
public interface MagicListFatherFragmentComponent {
  void inject(MagicListFatherFragment fragment);
}
