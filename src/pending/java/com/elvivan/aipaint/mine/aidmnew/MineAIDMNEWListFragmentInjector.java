package com.elvivan.aipaint.mine.aidmnew;

import I1li1l.IIlIil_2;

import Il1lIIiiI.l1I11iil11_2;

import dagger.hilt.InstallIn;

import iili1IIlIl.illll;

@illll(topLevelClass = MineAIDMNEWListFragment.class)
@InstallIn(l1I11iil11_2.class)
@IIlIil_2
public interface MineAIDMNEWListFragmentInjector {
  void injectMineAIDMNEWListFragment(MineAIDMNEWListFragment mineAIDMNEWListFragment);
}
