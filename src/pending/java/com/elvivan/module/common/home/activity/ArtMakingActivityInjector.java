package com.elvivan.module.common.home.activity;

import I1li1l.IIlIil_2;

import Il1lIIiiI.illll;

import dagger.hilt.InstallIn;

@IIlIil_2
@InstallIn(illll.class)
@iili1IIlIl.illll(
    topLevelClass = ArtMakingActivity.class
)
public interface ArtMakingActivityInjector {
  void inject(ArtMakingActivity artMakingActivity);
}
