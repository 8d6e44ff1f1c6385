/*
 * Fixed settings for a capture scene: an enable flag, ten prop type codes running from 1 to 10, a
 * matching table of drawable icons, a preview scale factor and a preferences key string.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

import com.elvivan.implement_module_norbezo.R;

public class CaptureSceneConfig {

    public static final boolean SCENE_ENABLED = true;

    public static final int PROP_2D = 0x0001;
    public static final int PROP_3D = 0x0002;
    public static final int PROP_FORWARD = 0x0003;
    public static final int PROP_BACK = 0x0004;
    public static final int PROP_EYE = 0x0005;
    public static final int PROP_MOUTH = 0x0006;
    public static final int PROP_HEAD = 0x0007;
    public static final int PROP_HAND = 0x0008;
    public static final int PROP_FAKE_FACE = 0x0009;
    public static final int PROP_ANIMOJI = 0x000A;

    /**
     * Entries follow the prop codes in order but start at index zero, so the icon for a code sits
     * at code minus one, e.g. PROP_HAND (8) maps to index 7.
     */
    public static final int[] PROP_ICONS = new int[]{
        R.drawable.prop_2d,
        R.drawable.prop_3d,
        R.drawable.prop_forword,
        R.drawable.prop_back,
        R.drawable.prop_eye,
        R.drawable.prop_mouth,
        R.drawable.prop_head,
        R.drawable.prop_hand,
        R.drawable.prop_fake_face,
        R.drawable.prop_animoji
    };

    public static final float PREVIEW_SCALE = 0.82f;

    public static final String  CAPTURE_SCENE_SP_KEY= "captureScene_sp_key";
}
