/*
 * Hilt entry point, installed in the activity component for CutSameEditorActivity, whose members
 * are injected through its one method.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CutSameEditorActivity.class)
public interface CutSameComponent {
    void injectCutSameEditorActivity(CutSameEditorActivity cutSameEditorActivity);
}
