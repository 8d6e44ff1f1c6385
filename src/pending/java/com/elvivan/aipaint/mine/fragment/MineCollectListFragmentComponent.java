package com.elvivan.aipaint.mine.fragment;

import codegen.OriginatingElement;
import components.FragmentComponent;
import dagger.hilt.InstallIn;
import hilt.GeneratedComponent;

@GeneratedComponent
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MineCollectListFragment.class
)
public interface MineCollectListFragmentComponent {
  void inject(MineCollectListFragment mineCollectListFragment);
}
