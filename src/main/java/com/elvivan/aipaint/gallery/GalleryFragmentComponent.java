/*
 * Hilt entry point installed in the fragment component; calling injectGalleryFragment fills a
 * GalleryFragment's injected members from that component.
 */
package com.elvivan.aipaint.gallery;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = GalleryFragment.class
)
public interface GalleryFragmentComponent {
  void injectGalleryFragment(GalleryFragment GalleryFragment);
}
