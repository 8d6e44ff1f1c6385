package com.elvivan.module.common.home.immersion.fragment;

import hilt.GeneratedEntryPoint;

import components.FragmentComponent;

import codegen.OriginatingElement;

import dagger.hilt.InstallIn;

@OriginatingElement(
        topLevelClass = ImmVideoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ImmVideoFragmentInjector {
    void inject(ImmVideoFragment unsafeCast);
}
