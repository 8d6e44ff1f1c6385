/*
 * Robolectric tests of the template picture screens against a stub backend, which is started on a
 * free port for each test. The first test opens the result page for a made picture, taps save as a
 * member and checks the file on disk and the gallery row. The second test opens the making page,
 * runs by hand the making service that the page starts, waits for 100% and saves as a member. It
 * then saves again after the membership has ended, through the watermarked download option. Every
 * wait goes through await, which moves the main looper's clock forward and also sleeps so that
 * background downloads can finish.
 */
package com.elvivan.module.common.quadratic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.databinding.ActivityArtMakingNewBinding;
import com.elvivan.module.common.home.activity.ArtMakingActivity;
import com.elvivan.module.common.service.MakeQuadraticImageService;
import com.elvivan.module.common.quadratic.activity.QuadraticResultActivity;
import com.elvivan.module.common.util.AppSettings;
import com.elvivan.module.common.util.StoragePaths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;

/**
 * The template (anime) picture: the making page makes it from the user's photo and shows it; the
 * result page lets a member save the made picture, which is downloaded from the backend and put
 * into the gallery (MediaStore).
 */
@RunWith(RobolectricTestRunner.class)
public class QuadraticResultActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        // Only the base URL is changed, so the app's requests and image URLs go to the stub
        // server.
        HttpConfig.baseUrl = server.baseUrl();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Runs up to 200 rounds. Each round advances the main looper by 100 ms, which runs delayed
     * tasks that have come due, and sleeps 20 ms for other threads. That is about 4 s of real time
     * and 20 s of looper time before the final assert fails.
     */
    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag, and the loop keeps polling.
                Thread.currentThread().interrupt();
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void memberSavesTheMadePicture() {
        Application app = RuntimeEnvironment.getApplication();
        // Granting storage permissions up front lets the save go ahead without a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserInfoBean member = new UserInfoBean();
        member.token = "tok-q";
        // isMember 1 marks the cached user as a member, and the save button acts on that flag.
        member.isMember = 1;
        AppSettings.saveUserInfo(true, member);
        QuadraticListBean made = new QuadraticListBean();
        made.id = 302;
        made.origin_image = server.baseUrl() + "img/myphoto.png";
        made.result_image = server.baseUrl() + "img/qt_t302.png";
        // The made picture goes to the result page as its "data" extra.
        Intent open = new Intent(app, QuadraticResultActivity.class).putExtra("data", made);
        QuadraticResultActivity activity = Robolectric.buildActivity(QuadraticResultActivity.class, open).setup().get();

        activity.findViewById(R.id.save).performClick();

        // Any toast counts as the end of the save, whether it succeeded or failed. The file and
        // gallery checks below tell the two apart.
        await(() -> ShadowToast.shownToastCount() > 0);
        // The file is named from result_image's URL inside the picture folder, and a non-zero
        // length means the download wrote bytes.
        File saved = new File(StoragePaths.getPictureDir() + StoragePaths.getFileName(made.result_image));
        assertTrue(saved.length() > 0);
        // The gallery must hold an image row whose display name ends in .png.
        try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.ImageColumns.DISPLAY_NAME}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertTrue(c.getString(0).endsWith(".png"));
        }
        // No other screen, such as a membership page, was started by the save.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** What the template pager hands the making page after the photo's upload; the making job runs, its picture shows
     *  (no prompt to copy, no trial to make again) and a member saves it; once the membership ended, 保存 offers the
     *  watermarked download of the made picture. */
    @Test
    public void animeMakeReachesItsResult() {
        Application app = RuntimeEnvironment.getApplication();
        UserInfoBean member = new UserInfoBean();
        member.token = server.store().login("13900002828", "", null).token; // the watermark save asks the backend as this user
        member.isMember = 1;
        AppSettings.saveUserInfo(true, member);
        QuadraticListBean template = new QuadraticListBean();
        template.id = 301;
        template.origin_image = server.baseUrl() + "img/myphoto.png";
        // The template goes in as the "QuadData" extra, with origin_image standing for the photo
        // that was already uploaded.
        Intent open = new Intent(app, ArtMakingActivity.class).putExtra("QuadData", template);
        ActivityController<ArtMakingActivity> page = Robolectric.buildActivity(ArtMakingActivity.class, open).setup();
        ArtMakingActivity activity = page.get();
        // Robolectric only records the service the page starts, so the test runs it itself with
        // the recorded intent.
        Intent job = shadowOf(app).getNextStartedService();
        Robolectric.buildService(MakeQuadraticImageService.class, job).create().startCommand(0, 1);

        ActivityArtMakingNewBinding binding = activity.binding;
        // The page shows 100% once the service reports that the make has finished.
        await(() -> "100%".equals(binding.txtPrecent.getText().toString()));
        assertTrue(binding.groupResult.getVisibility() == View.VISIBLE);
        // The server serves its made pictures under img/qt, so the shown URL must point there.
        assertTrue(activity.getCurrentImageUrl(), activity.getCurrentImageUrl().startsWith(server.baseUrl() + "img/qt"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the result's layout applies its groups
        assertEquals(View.GONE, binding.txtCopy.getVisibility());
        assertEquals(View.GONE, binding.txtMakeFalse.getVisibility());
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        binding.txtSave.performClick(); // a member saves the made picture into the gallery
        // The toast means "saved successfully".
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertTrue(c.moveToFirst());
        }
        // The same token without isMember stands for a user whose membership has ended.
        UserInfoBean ended = new UserInfoBean();
        ended.token = member.token;
        AppSettings.saveUserInfo(true, ended);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the save's double-tap guard
        binding.txtSave.performClick();
        // A non-member's save opens a choice in which have_water_download is the watermarked
        // option.
        await(() -> activity.getWindow().getDecorView().findViewById(R.id.have_water_download) != null);
        // Clears the earlier success toast so that it cannot satisfy the next wait.
        ShadowToast.reset();
        activity.getWindow().getDecorView().findViewById(R.id.have_water_download).performClick();
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        page.pause().stop().destroy(); // its make receiver is registered with the process-wide LocalBroadcastManager
    }
}
