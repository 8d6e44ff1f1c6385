package com.elvivan.aipaint.quadratic_unit.fragment;

import codegen.OriginatingElement;

import components.FragmentComponent;

import dagger.hilt.InstallIn;

import internal.GeneratedComponent;

@GeneratedComponent
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = QuadraticListFragment.class)
public interface QuadraticListFragmentInjector {
    void inject(QuadraticListFragment fragment);
}
