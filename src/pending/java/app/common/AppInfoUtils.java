/*
 * Static helpers that forward to AppInfoProvider for the app name, alongside deprecated members
 * that take a key, a value and a context.
 */
package app.common;

import android.content.Context;

import app.info.AppInfoProvider;

public class AppInfoUtils {

    public static String getAppName(Context context) {
        return AppInfoProvider.getAppName(context);
    }

    @Deprecated
    public static void register(String key, String value, Context context, ResultCallback resultCallback) {

    }

    @Deprecated
    public static String buildKey(String key, String value, Context context) {
        return "";
    }

    @Deprecated
    public static String getAppNameCompat(Context context) {
        // This deprecated path uses AppInfoProvider's legacy lookup instead of getAppName.
        return AppInfoProvider.getLegacyAppName(context);
    }

}
