/*
 * Entry point installed in FragmentComponent. TemplateFatherBaseFragment calls its inject method
 * once to fill the @Inject members of TemplateFatherFragment.
 */
package com.elvivan.implement_module_norbezo.meis.templistsimple;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TemplateFatherFragment.class
)
public interface TemplateFatherFragmentComponent {
  void injectTemplateFatherFragment(TemplateFatherFragment templateFatherFragment);
}
