/*
 * Hilt entry point in the fragment component, through which the component writes dependencies into
 * a SchoolFragment's injected fields.
 */
package com.elvivan.aipaint.home.school;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;

@dagger.hilt.internal.GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SchoolFragment.class)
public interface SchoolFragmentInjector {
    /**
     * Takes the existing fragment instance and fills its fields in place rather than creating a
     * new one.
     */
    void inject(SchoolFragment target);
}
