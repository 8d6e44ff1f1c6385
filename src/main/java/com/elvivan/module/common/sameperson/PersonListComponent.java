/*
 * Entry point installed in the fragment component, through which a PersonListFragment gets its
 * members injected.
 */
package com.elvivan.module.common.sameperson;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = PersonListFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface PersonListComponent {
    void injectPersonListFragment(PersonListFragment fragment);
}
