/*
 * Builds MediaStore external-files item URIs from numeric ids and checks for API level 29 or
 * later.
 */
package com.elvivan.implement_module_norbezo.utils.meis;

import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

public class MediaUris {
    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= 29;
    }

    private static final Uri filesUri = MediaStore.Files.getContentUri("external");

    private static String buildFileUri(int id) {
        // Id 42 yields the files content URI with /42 appended.
        return filesUri.buildUpon().appendPath(id + "").build().toString();
    }

    public static String getFileUri(int id) {
        return buildFileUri(id);
    }
}
