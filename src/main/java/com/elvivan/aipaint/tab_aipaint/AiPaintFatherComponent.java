/*
 * Hilt entry point installed in FragmentComponent. Hilt_AiPaintFatherFragment casts its component
 * to this type and calls the injection method once, when the fragment attaches.
 */
package com.elvivan.aipaint.tab_aipaint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AiPaintFatherFragment.class
)
public interface AiPaintFatherComponent {
  void injectAiPaintFatherFragment(AiPaintFatherFragment aiPaintFatherFragment);
}
