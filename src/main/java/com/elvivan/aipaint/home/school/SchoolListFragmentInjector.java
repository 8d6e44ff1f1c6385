/*
 * Hilt entry point installed in the fragment component, whose one method lets the component inject
 * the members of a SchoolListFragment.
 */
package com.elvivan.aipaint.home.school;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * description : SchoolListFragment 注入配置
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SchoolListFragment.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface SchoolListFragmentInjector {

    void injectSchoolListFragment(SchoolListFragment schoolListFragment);

}
