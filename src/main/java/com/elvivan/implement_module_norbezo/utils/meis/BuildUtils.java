package com.elvivan.implement_module_norbezo.utils.meis;

import java.util.Locale;

/**
 * Facts about the running app and device.
 */
public class BuildUtils {
    /** Whether the device's language is Chinese (the texts to show are then the Chinese ones). */
    public static boolean isChinese() {
        return "zh".equals(Locale.getDefault().getLanguage());
    }
}
