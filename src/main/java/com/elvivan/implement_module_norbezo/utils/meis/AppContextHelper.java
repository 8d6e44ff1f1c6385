/*
 * Keeps one application Context in a static field and answers locale, package-name and streaming
 * SDK version queries from it. setContext must run before isChineseLocale or getPackageName,
 * because both read the stored Context directly.
 */
package com.elvivan.implement_module_norbezo.utils.meis;

import android.content.Context;

import com.meicam.sdk.NvsStreamingContext;

public class AppContextHelper {
    private static Context appContext;
    /**
     * Returned by getSdkVersion2 when the SDK reports no version; otherwise it holds the last
     * version string built there.
     */
    private static String sdkVersion = "3.7.1";
    public static boolean enableLogging = true;

    public static Context getContext() {
        return appContext;
    }

    public static boolean isChineseLocale() {
        // Compares only the end of the language code, so "zh" gives true and "en" gives false.
        return appContext.getResources().getConfiguration().locale.getLanguage().endsWith("zh");
    }

    public static String getPackageName() {
        return appContext.getPackageName();
    }

    public static void setContext(Context context) {
        appContext = context;
    }

    public static String getSdkVersion2() {
        NvsStreamingContext.SdkVersion version = NvsStreamingContext.getInstance().getSdkVersion();
        if (version != null) {
            // Joins the three parts with dots, so 3, 7 and 1 give "3.7.1", and keeps the result
            // for later calls.
            sdkVersion = version.majorVersion + "." + version.minorVersion + "." + version.revisionNumber;
        }
        return sdkVersion;
    }
}
