package com.elvivan.module.common.home.immersion.fragment;

import hilt.GeneratedEntryPoint;

import components.FragmentComponent;

import codegen.OriginatingElement;

import dagger.hilt.InstallIn;

@OriginatingElement(
        topLevelClass = ImmMagicTxtFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ImmMagicTxtFragmentInjector {
    void inject(ImmMagicTxtFragment unsafeCast);
}
