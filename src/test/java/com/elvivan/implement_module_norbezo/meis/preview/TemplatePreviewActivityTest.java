/*
 * Robolectric tests of TemplatePreviewActivity against a BackendServer that is started before each
 * test and stopped after it. HttpConfig.baseUrl sends the app's requests to that server. The first
 * test taps the clip button and polls the main looper until the latest toast's text equals
 * install_fail. It then checks that the package's .lic file was unpacked and that no activity was
 * started. The second test checks the video view's size for a wide template.
 */
package com.elvivan.implement_module_norbezo.meis.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.elvivan.implement_module_norbezo.R;
import com.elvivan.module.common.util.StoragePaths;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.function.BooleanSupplier;

import me.charity.core.net.HttpConfig;
import model.TemplateItem;
import stubserver.BackendServer;

/**
 * "剪同款" on the template preview: the template package comes from the backend stand-in and is
 * unpacked, the video engine refuses its licence, and the screen shows the install error.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplatePreviewActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        // A new server per test, so routes and data changed by one test do not reach the next.
        server = BackendServer.start(0);
        HttpConfig.baseUrl = server.baseUrl().replaceAll("/$", "");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Runs main-looper tasks and sleeps 10 ms per round for up to 10 seconds, then asserts the
     * condition.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    /** The text a toast shows (utilcode's toasts show it in their own view). */
    private static String text(View view) {
        // A depth-first search that returns the first TextView's text found in child order, or
        // null when the tree has no TextView.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = text(((ViewGroup) view).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void cutSameStopsAtTheTemplateLicenceWithTheInstallError() throws Exception {
        String templateId = "vt-1001";
        // server.baseUrl() keeps its trailing slash here, so the download URL reads
        // .../template_pkg/vt-1001.zip.
        TemplateItem item = new Gson().fromJson("{\"templateId\":\"" + templateId + "\",\"ratio\":0.5625,\"downloadUrl\":\""
                + server.baseUrl() + "template_pkg/" + templateId + ".zip\"}", TemplateItem.class);
        Application app = RuntimeEnvironment.getApplication();
        // the user has granted storage before (the permission request itself is the core's)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(app, TemplatePreviewActivity.class).putExtra("template", item);
        TemplatePreviewActivity activity = Robolectric.buildActivity(TemplatePreviewActivity.class, intent).setup().get();

        // Starts the template download, unpack and install path.
        activity.findViewById(R.id.tv_clip).performClick();
        String installFail = app.getString(R.string.install_fail);
        // Waits for a toast with exactly this text, not merely for any toast.
        await(() -> ShadowToast.getLatestToast() != null && installFail.equals(text(ShadowToast.getLatestToast().getView())));

        // the package arrived and was unpacked before the engine refused it
        assertTrue(new File(StoragePaths.getVideoTemplatePath(templateId), templateId + ".lic").isFile());
        // Install failed, so no editing screen was opened.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void previewOfALandscapeTemplateFitsTheScreenWidth() {
        // vt-1003 is 1280x720; the backend sends its ratio as height / width
        TemplateItem item = new Gson().fromJson("{\"templateId\":\"vt-1003\",\"ratio\":0.5625}", TemplateItem.class);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, TemplatePreviewActivity.class).putExtra("template", item);
        TemplatePreviewActivity activity = Robolectric.buildActivity(TemplatePreviewActivity.class, intent).setup().get();

        ViewGroup.LayoutParams params = activity.findViewById(R.id.video_view).getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth();
        // The width fills the screen and the height is the width times the ratio, truncated: at a
        // width of 1080, 1080 × 0.5625 = 607.5, which becomes 607.
        assertEquals(screenWidth, params.width);
        assertEquals((int) (0.5625f * screenWidth), params.height);
    }
}
