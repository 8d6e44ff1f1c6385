/*
 * Hilt entry point installed in the activity component, whose one method lets the component inject
 * the members of a QuadraticActivity.
 */
package com.elvivan.aipaint.quadratic_unit;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * description : QuadraticActivity 依赖注入配置
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = QuadraticActivity.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface QuadraticActivityInjector {

    void injectQuadraticActivity(QuadraticActivity quadraticActivity);

}
