package com.elvivan.module.common.quadratic.activity;

import I1li1l.IIlIil_2;
import dagger.hilt.InstallIn;

@IIlIil_2
@InstallIn(Il1lIIiiI.illll.class)
@iili1IIlIl.illll(
    topLevelClass = MakingHeaderImageActivity.class
)
public interface MakingHeaderImageMembersInjector {
  void injectMembers(MakingHeaderImageActivity instance);
}
