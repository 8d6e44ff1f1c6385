/*
 * Declares the single method that Hilt's fragment component exposes for field injection into
 * PersonListFragment.
 */
package com.elvivan.module.common.sameperson;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Entry point through which Hilt injects PersonListFragment.
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PersonListFragment.class)
public interface PersonListFragmentComponent {
    /**
     * Called by Hilt_PersonListFragment.injectIfNeeded once per instance, on first attach, with
     * the fragment cast from its base.
     */
    void injectPersonListFragment(PersonListFragment injectInstance);
}
