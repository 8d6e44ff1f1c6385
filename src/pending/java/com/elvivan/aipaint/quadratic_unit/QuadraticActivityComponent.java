package com.elvivan.aipaint.quadratic_unit;

import internal.GeneratedEntryPoint;

import codegen.OriginatingElement;
import components.ActivityComponent;
import dagger.hilt.InstallIn;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = QuadraticActivity.class
)

public interface QuadraticActivityComponent {
    void inject(QuadraticActivity paramQuadraticActivity);
}
