/*
 * Describes one selectable overlay option with a title, subtitle, value, size fields, a selection
 * flag and a SourceHolder.SourceRef callback. Static constants name types, modes and ratio flags,
 * while the non-final static fields hold values shared by every instance. Constructors chain, each
 * longer one calling a shorter one before setting its extra fields.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

public class BaseOverlay {

    public String title;
    public String subtitle;
    public String iconName;
    public int maxSize;
    public int ratioHeight;
    public int value;


    public int ratioIndex;

    public String name;

    public boolean selected = false;

    protected SourceHolder.SourceRef callback;

    public SourceHolder.SourceRef getCallback() {
        return callback;
    }

    public void setCallback(SourceHolder.SourceRef callback) {
        this.callback = callback;
    }

    /**
     * Copied from DEFAULT_RATIO when each object is built, so later changes to DEFAULT_RATIO
     * affect only objects created afterwards.
     */
    public int defaultRatio = DEFAULT_RATIO;
    public static final int TYPE_NONE = 0x0000;
    public static final int TYPE_PHOTO = 0x0001;
    public static final int TYPE_VIDEO = 0x0002;
    public static final int TYPE_SQUARE = 0x0003;
    public static final int TYPE_PORTRAIT = 0x0004;
    public static final int TYPE_LANDSCAPE = 0x0005;
    public static final int MODE_NONE = 0x0000;
    public static final int MODE_FIT = 0x0001;
    public static final int MODE_FULL = 0x0002;
    public static final int MODE_SQUARE = 0x0003;


    public static final int RATIO_4_3 = 0X0004;
    public static final int RATIO_TYPE_SIX = 0X0006;

    public static int DEFAULT_RATIO = 0X0002;
    public static int DEFAULT_STYLE = 0x0000;
    /**
     * SELECTED_INDEX takes the value of DEFAULT_RATIO (2) once at class load and does not follow
     * later changes to it.
     */
    public static int SELECTED_INDEX = DEFAULT_RATIO;


    public static final int DEFAULT_TEMPLATE = 0x0002;
    public static final int SIZE_16 = 16;
    public static final int FLAG_FIXED = 0x0002;
    public static final int FLAG_FREE = 0x0001;

    public static final int FLAG_CUSTOM = 0x0008;
    /**
     * The constants combine as bits: 1 | 2 | 4 | 16 | 8 gives 31.
     */
    public static final int FLAG_ALL = FLAG_FREE | FLAG_FIXED
                | RATIO_4_3 | SIZE_16 | FLAG_CUSTOM;


    public static int CURRENT_RATIO = MODE_FIT;
    public static int CURRENT_MODE = MODE_FIT;
    public static int CURRENT_ORDER=3;


    //与RATIO_LABELS一一对应的比例标志位
    public static final int[]RATIO_FLAGS={
            FLAG_FREE,FLAG_FIXED, RATIO_4_3,SIZE_16,FLAG_CUSTOM,FLAG_ALL
    };


    /**
     * Six labels, matching the six entries of RATIO_FLAGS, whose last entry FLAG_ALL pairs with
     * the last label.
     */
    public static final String RATIO_LABELS[] = {
            "16:9","1:1","9:16","3:4", "4:3","通用"};

    public BaseOverlay() {
    }

    public BaseOverlay(String title, int value) {
        this.title = title;
        this.value = value;
    }

    public BaseOverlay(String title, String subtitle, int value,int ratioHeight) {
        this(title,value);
        this.subtitle=subtitle;
        this.ratioHeight=ratioHeight;
    }

    public BaseOverlay(String title, String subtitle, int value, int ratioHeight, int maxSize, String iconName) {
        this(title, subtitle, value,ratioHeight);
        this.maxSize = maxSize;
        this.iconName = iconName;
    }

    /**
     * Leaves value at 0 and every other field at its default.
     */
    public BaseOverlay(String title) {
        this.title = title;
    }
}
