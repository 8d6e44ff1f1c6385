/*
 * Callback that receives the NvsVideoClip whose state has changed.
 */
package com.elvivan.implement_module_norbezo.meis.edit.entrance.background;

import com.meicam.sdk.NvsVideoClip;

public interface OnClipChangedListener {
    void onClipChanged(NvsVideoClip clip);
}
