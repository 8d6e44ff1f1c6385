package com.elvivan.aipaint.gallery;

import I1li1l.GeneratedEntryPoint;

import Il1lIIiiI.FragmentComponent;

@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
@iili1IIlIl.OriginatingElement(
        topLevelClass = GalleryFragment.class
)
public interface GalleryFragmentComponent {
  void injectGalleryFragment(GalleryFragment GalleryFragment);
}
