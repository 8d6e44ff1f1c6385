/*
 * Hilt entry point installed in the activity component; QuadraticBaseActivity.inject casts its
 * component to it to inject QuadraticActivity's members.
 */
package com.elvivan.aipaint.quadratic_unit;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = QuadraticActivity.class
)

public interface QuadraticActivityComponent {
    void injectQuadraticActivity(QuadraticActivity paramQuadraticActivity);
}
