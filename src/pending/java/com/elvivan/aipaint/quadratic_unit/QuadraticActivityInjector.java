package com.elvivan.aipaint.quadratic_unit;

import internal.GeneratedEntryPoint;

/**
 * description : QuadraticActivity 依赖注入配置
 */
@codegen.OriginatingElement(topLevelClass = QuadraticActivity.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(components.ActivityComponent.class)
public interface QuadraticActivityInjector {

    void injectQuadraticActivity(QuadraticActivity quadraticActivity);

}
