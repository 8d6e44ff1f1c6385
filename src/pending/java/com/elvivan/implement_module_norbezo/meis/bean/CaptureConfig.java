/*
 * Gathers fixed capture values: a preferences key, an on flag, a default ratio, ten type codes
 * numbered 1 to 10, and a table of drawables for those types.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

import com.elvivan.implement_module_norbezo.R;

/**
 * Capture configuration constants.
 */
public class CaptureConfig {

    public static final String SP_KEY = "captureScene_sp_key";//SP文件名


    public static final boolean ENABLED = true;

    public static final float DEFAULT_RATIO = 0.82f;

    public final static int TYPE_2D = 1;

    public final static int TYPE_3D = 2;

    public final static int TYPE_FORWARD = 3;

    public final static int TYPE_BACK = 4;

    public final static int TYPE_EYE = 5;

    public final static int TYPE_MOUTH = 6;

    public final static int TYPE_HEAD = 7;

    public final static int TYPE_HAND = 8;

    public final static int TYPE_FAKE_FACE = 9;

    public final static int TYPE_ANIMOJI = 10;

    /**
     * Entries follow the TYPE codes in order, so a type's icon sits at index type minus 1. For
     * example, TYPE_EYE (5) reads index 4, which is prop_eye. A new type must go here at the
     * matching position.
     */
    public static final int[] PROP_ICON_IDS = new int[]{
            //2D建模
            R.drawable.prop_2d,
            //3d建模
            R.drawable.prop_3d,
            //正向建模
            R.drawable.prop_forword,
            //后背建模
            R.drawable.prop_back,
            //眼部建模
            R.drawable.prop_eye,
            //嘴部建模
            R.drawable.prop_mouth,
            //头部建模
            R.drawable.prop_head,
            //手势建模
            R.drawable.prop_hand,
            //偶像面具
            R.drawable.prop_fake_face,
            //动画表情
            R.drawable.prop_animoji};


}
