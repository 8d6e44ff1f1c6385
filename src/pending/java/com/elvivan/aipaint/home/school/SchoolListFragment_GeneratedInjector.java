package com.elvivan.aipaint.home.school;

import hiltinternal.GeneratedComponent;

import dagger.hilt.InstallIn;

import hiltcodegen.OriginatingElement;
import hiltcomponents.FragmentComponent;

@GeneratedComponent
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SchoolListFragment.class
)
public interface SchoolListFragment_GeneratedInjector {
  void inject(SchoolListFragment fragment);
}
