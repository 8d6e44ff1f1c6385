/*
 * Opens the AI cartoon video preview through ARouter with the extras the making page passes, after
 * writing a made video file into the cache directory, against a BackendServer started for each
 * test. The first test checks playback through the TemplateEditorManager singleton and the list
 * filling. The second makes the template request fail and checks that save and share leave the
 * page open. This await only advances the looper and does not sleep, so background replies get
 * just the real time those rounds take.
 */
package com.elvivan.aipaint.aidm.videopreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.aipaint.databinding.ActivityResultPreviewBinding;
import com.elvivan.implement_module_norbezo.meis.engine.editor.TemplateEditorManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;

/**
 * The AI cartoon video preview, opened as the making page opens it: it plays the made video, lists
 * it ("纯AI") before the backend's templates.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPreviewActivityTest {
    private BackendServer server;

    @Before
    public void startServer() {
        server = BackendServer.start(0);
        HttpConfig.baseUrl = server.baseUrl().replaceAll("/$", "");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls for up to 15 s of wall time, advancing the main looper by 100 ms of simulated time per
     * round. The closing assert checks again and fails with the message.
     */
    private static void await(BooleanSupplier condition, String what) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(what, condition.getAsBoolean());
    }

    @Test
    public void playsTheMadeVideoAndListsItBeforeTheTemplates() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // a made video as the plain engine writes it: 2 s at 360x640
        File made = new File(app.getCacheDir(), "aidm_made.mp4");
        // The file is text in the form the plain engine reads. Its clip runs to 2000000, which is
        // the 2 s from the comment above counted in microseconds, 2 × 1,000,000, and which
        // getDuration must return below.
        Files.write(made.toPath(), "NvsPlainVideo 1\nsize 360 640\nclip 0 2000000 0 frame.png\n".getBytes(StandardCharsets.UTF_8));
        Bundle extras = new Bundle();
        extras.putString("videoPath", made.getPath());
        extras.putString("sourceVideoPath", "/sdcard/clip.mp4");
        extras.putString("taskId", "aidm7");
        // navigation only records the start on the application. The recorded intent, carrying
        // these extras, is then taken and built into the activity.
        ARouter.getInstance().build("/aidm/VideoPreviewActivity").with(extras).navigation(app);
        Intent open = shadowOf(app).getNextStartedActivity();
        VideoPreviewActivity activity = Robolectric.buildActivity(VideoPreviewActivity.class, open).setup().get();
        ActivityResultPreviewBinding binding = activity.getBinding();

        await(() -> TemplateEditorManager.getInstance().isPlaying(), "the made video does not play");
        assertEquals(2_000_000, TemplateEditorManager.getInstance().getDuration());
        await(() -> binding.recyclerView.getAdapter().getItemCount() == 2, "the templates never came");
        // the bottom bar's buttons show their words
        assertEquals("保存", binding.txtSave.getText().toString());
        assertEquals("分享", binding.txtShare.getText().toString());

    }

    @Test
    public void saveAndShareWithoutTheTemplateListDoNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the template list is not to be had this time
        boolean[] asked = {false};
        // The template route answers 500 and sets asked, so the test can tell that the request was
        // made and failed.
        server.route("/index/painting_new/get_animation_template_list", r -> {
            asked[0] = true;
            throw new stubserver.Req.ApiError(500, "busy");
        });
        File made = new File(app.getCacheDir(), "aidm_made.mp4");
        Files.write(made.toPath(), "NvsPlainVideo 1\nsize 360 640\nclip 0 2000000 0 frame.png\n".getBytes(StandardCharsets.UTF_8));
        Bundle extras = new Bundle();
        extras.putString("videoPath", made.getPath());
        extras.putString("taskId", "aidm7");
        ARouter.getInstance().build("/aidm/VideoPreviewActivity").with(extras).navigation(app);
        Intent open = shadowOf(app).getNextStartedActivity();
        VideoPreviewActivity activity = Robolectric.buildActivity(VideoPreviewActivity.class, open).setup().get();
        ActivityResultPreviewBinding binding = activity.getBinding();
        await(() -> asked[0], "the template list was never asked for");
        // Ten rounds of 100 ms looper time plus 20 ms real sleep give the failed reply time to be
        // handled before the list is read as empty.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(0, binding.recyclerView.getAdapter().getItemCount());

        // With an empty list, clicking save and then share must not finish the page. The check
        // comes after idle has run what the clicks posted.
        binding.txtSave.performClick();
        binding.txtShare.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }
}
