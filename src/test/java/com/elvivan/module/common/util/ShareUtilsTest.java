/*
 * Writes two small files into the activity's cache directory, passes their paths to
 * ShareUtils.shareImages and inspects the chooser intent Robolectric records. The chooser must
 * wrap a multi-send of image content URIs, one per file in order, with read permission granted.
 */
package com.elvivan.module.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** Sharing results hands the files to the system chooser as content URIs the receiver may read. */
@RunWith(RobolectricTestRunner.class)
public class ShareUtilsTest {

    @Test
    public void imagesGoToTheChooserAsReadableContentUris() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Utils.init(activity.getApplication());
        ArrayList<String> paths = new ArrayList<>();
        for (String name : new String[]{"a.png", "b.png"}) {
            File file = new File(activity.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // The bytes are arbitrary; the assertions look only at intents and URIs.
                out.write(new byte[]{1, 2, 3});
            }
            paths.add(file.getPath());
        }

        ShareUtils.shareImages(activity, paths);

        // The chooser is taken from the activity's shadow, so shareImages must start it on the
        // activity passed in.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The actual send intent sits inside the chooser as EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("image/*", send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        assertEquals("content", uris.get(0).getScheme());
        // Order is kept: the second URI maps to b.png.
        assertTrue(uris.get(1).getPath().endsWith("b.png"));
    }
}
