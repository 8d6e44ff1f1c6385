/*
 * Hilt entry point installed in ActivityComponent; Hilt_TemplatePreviewActivity.inject casts its generated
 * component to this type to fill TemplatePreviewActivity's members.
 */
package com.elvivan.implement_module_norbezo.meis.preview;

import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = TemplatePreviewActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface TemplatePreviewComponent {
  void injectTemplatePreviewActivity(TemplatePreviewActivity activity);
}
