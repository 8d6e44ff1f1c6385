/*
 * Builds MediaStore content-URI strings for external files from numeric ids, and reports whether
 * the device runs Android Q or later.
 */
package com.elvivan.implement_module_norbezo.utils.meis;

import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

public class MediaFileUtils {
	private static final Uri externalFilesUri = MediaStore.Files.getContentUri("external");

	private static String buildUriForId(int id) {
		// For id 42 this gives the external files URI with "42" added as its last path segment.
		return externalFilesUri.buildUpon().appendPath("" + id).build().toString();
	}

	public static boolean isAndroidQOrLater() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
	}

	public static String getFileUri(int id) {
		return buildUriForId(id);
	}
}
