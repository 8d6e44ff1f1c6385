package com.elvivan.aipaint.mine.fragment;

import Il1lIIiiI.l1I11iil11_2;

import dagger.hilt.InstallIn;

@iili1IIlIl.illll(topLevelClass = MineAIDMListFragment.class)
@InstallIn(l1I11iil11_2.class)
@I1li1l.IIlIil_2
public interface MineAIDMListFragmentInjector {
  void injectMineAIDMListFragment(MineAIDMListFragment mineAIDMListFragment);
}
