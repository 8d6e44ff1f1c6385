/*
 * Entry point installed in the fragment component. Casting the component to this type lets the
 * fragment base class call its single method to inject a MineAIDMNEWListFragment.
 */
package com.elvivan.aipaint.mine.aidmnew;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = MineAIDMNEWListFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MineAIDMNEWListFragmentInjector {
  void injectMineAIDMNEWListFragment(MineAIDMNEWListFragment mineAIDMNEWListFragment);
}
