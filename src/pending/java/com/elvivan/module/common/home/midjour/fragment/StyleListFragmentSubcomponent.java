package com.elvivan.module.common.home.midjour.fragment;

import codegen.TopLevelTarget;

import components.FragmentComponent;

import dagger.hilt.InstallIn;

import generated.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component for injecting StyleListFragment.
 */
@InstallIn(FragmentComponent.class)
@TopLevelTarget(topLevelClass = StyleListFragment.class)
@GeneratedEntryPoint
public interface StyleListFragmentSubcomponent {
    void injectStyleListFragment(StyleListFragment fragment);
}
