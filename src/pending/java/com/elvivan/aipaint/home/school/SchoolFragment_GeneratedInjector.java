package com.elvivan.aipaint.home.school;

import hiltinternal.GeneratedComponent;

import dagger.hilt.InstallIn;

import hiltcodegen.OriginatingElement;
import hiltcomponents.FragmentComponent;

@GeneratedComponent
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SchoolFragment.class
)
public interface SchoolFragment_GeneratedInjector {
  void inject(SchoolFragment fragment);
}
