package com.elvivan.module.common.home.immersion.fragment;

import hilt.GeneratedEntryPoint;

import components.FragmentComponent;

import codegen.OriginatingElement;

import dagger.hilt.InstallIn;

@OriginatingElement(
        topLevelClass = ImmMirrorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ImmMirrorFragmentInjector {
    void inject(ImmMirrorFragment unsafeCast);
}
