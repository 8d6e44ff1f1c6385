/*
 * Hilt entry point, installed in the fragment component, through which SamePersonFragment receives
 * its injected members.
 */
package com.elvivan.module.common.sameperson;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SamePersonFragment.class)
public interface SamePersonFragmentInjector {
    void injectSamePersonFragment(SamePersonFragment fragment);
}
