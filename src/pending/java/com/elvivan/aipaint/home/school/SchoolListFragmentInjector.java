package com.elvivan.aipaint.home.school;

import internal.GeneratedEntryPoint;

/**
 * description : SchoolListFragment 注入配置
 */
@codegen.OriginatingElement(topLevelClass = SchoolListFragment.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(components.FragmentComponent.class)
public interface SchoolListFragmentInjector {

    void injectSchoolListFragment(SchoolListFragment schoolListFragment);

}
