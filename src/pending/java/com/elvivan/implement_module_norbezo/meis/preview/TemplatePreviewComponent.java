/*
 * Hilt entry point installed in ApplicationComponent; HiltMvpActivity.inject casts its generated
 * component to this type to fill TemplatePreviewActivity's members.
 */
package com.elvivan.implement_module_norbezo.meis.preview;

import dagger.hilt.internal.GeneratedEntryPoint;
import app.di.component.ApplicationComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = TemplatePreviewActivity.class)
@InstallIn(ApplicationComponent.class)
@GeneratedEntryPoint
public interface TemplatePreviewComponent {
  void injectTemplatePreviewActivity(TemplatePreviewActivity activity);
}
