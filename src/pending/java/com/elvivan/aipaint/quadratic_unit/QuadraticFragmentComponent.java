package com.elvivan.aipaint.quadratic_unit;

import internal.GeneratedEntryPoint;

import codegen.OriginatingElement;
import components.FragmentComponent;
import dagger.hilt.InstallIn;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = QuadraticFragment.class
)

public interface QuadraticFragmentComponent {
    void inject(QuadraticFragment paramQuadraticFragment);
}
