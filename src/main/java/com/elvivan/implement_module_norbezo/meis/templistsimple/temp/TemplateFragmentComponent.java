/*
 * Entry point through which the Hilt base class injects this fragment. injectIfNeeded calls it
 * once, after casting generatedComponent to this type.
 */
package com.elvivan.implement_module_norbezo.meis.templistsimple.temp;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = TemplateFragment.class
)

public interface TemplateFragmentComponent {
  void injectTemplateFragment(TemplateFragment fragment);
}
