/*
 * Specializes the generic JsonAdapter for LocalCaptureScene by reporting LocalCaptureScene.class
 * as its target class.
 */
package com.elvivan.implement_module_norbezo.meis.engine.adapter.jsonadapter;

import com.elvivan.implement_module_norbezo.meis.engine.local.LocalCaptureScene;

public class LocalSceneJsonAdapter extends JsonAdapter<LocalCaptureScene> {

    @Override
    public Class<LocalCaptureScene> getTargetClass() {
        return LocalCaptureScene.class;
    }
}
