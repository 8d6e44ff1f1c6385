package com.elvivan.module.common.home.midjour.fragment;

import hiltinternal.GeneratedComponent;

import hiltcomponents.FragmentComponent;

import hiltcodegen.OriginatingElement;

@GeneratedComponent
@dagger.hilt.InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MidJourFragment.class)
public interface MidJourFragmentComponent {

    void injectMidJourFragment(MidJourFragment midJourFragment);
}
