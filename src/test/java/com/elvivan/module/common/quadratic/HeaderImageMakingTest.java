/*
 * Exercises the avatar flow against a fresh BackendServer for each test, with Utils, MMKV and
 * RxHttp initialised on the Robolectric application. setUp registers a local receiver that
 * collects every success or failure broadcast into results. The service test starts
 * MakeHeaderImageService with a job and pumps the looper until a broadcast arrives. The crop test
 * taps OK and waits for the next started activity. OssUploader's credentials outlive a test, so
 * they are cleared by reflection after each test and again before the crop test.
 */
package com.elvivan.module.common.quadratic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.MakeHeaderImageBean;
import com.elvivan.module.common.quadratic.activity.MakeQHeaderImageCropImageActivity;
import com.elvivan.module.common.quadratic.activity.MakingHeaderImageActivity;
import com.elvivan.module.common.receiver.MakeArtReceiver;
import com.elvivan.module.common.service.MakeHeaderImageService;
import com.elvivan.module.common.util.AppSettings;
import com.elvivan.module.common.util.OssUploader;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Making an AI avatar: MakeHeaderImageService creates the task for the chosen position, polls it
 * until the backend has made the picture, and broadcasts the job with the picture in place.
 */
@RunWith(RobolectricTestRunner.class)
public class HeaderImageMakingTest {
    private BackendServer server;
    /**
     * Filled by the receiver on the main looper, so it changes only while the looper is idled.
     */
    private final List<Intent> results = new ArrayList<>();

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        MMKV.initialize(app);
        HttpConfig.INSTANCE.initRxHttp(app);
        HttpConfig.baseUrl = server.baseUrl();
        // One filter holds both actions, so a failure is collected too and ends the wait as well.
        IntentFilter filter = new IntentFilter(MakeArtReceiver.ACTION_MAKEART_SUCCESS);
        filter.addAction(MakeArtReceiver.ACTION_MAKEART_FAILED);
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                results.add(intent);
            }
        }, filter);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // Cleared after each test so the next test's upload fetches credentials from its own
        // server.
        forgetUploadCredentials();
    }

    /** The uploader keeps its upload credentials (endpoint: a test's server) across tests. */
    private static void forgetUploadCredentials() throws Exception {
        // Reads the private field named stsAuth by reflection, so renaming that field breaks this
        // helper.
        java.lang.reflect.Field credentials = OssUploader.class.getDeclaredField("stsAuth");
        credentials.setAccessible(true);
        credentials.set(OssUploader.getInstance(), null);
    }

    @Test
    public void avatarTaskIsSubmittedPolledAndItsPictureBroadcast() throws Exception {
        MakeHeaderImageBean job = new MakeHeaderImageBean();
        // Registers the photo with the server first, as the crop page's presenter would, to get
        // the job's uniqid.
        job.uniqid = registerPhoto(server.baseUrl() + "img/photo1.png");
        // Position 2 is the slot to make; its item sits at list index 1, because positions start
        // at 1.
        job.making_position = 2;
        job.paintimage_pixiv_info = new LinkedList<>();
        // Four items with positions 1 to 4; only position 1 has a picture.
        for (int p = 1; p <= 4; p++) {
            MakeHeaderImageBean.MakeHeaderImageItemBean item = new MakeHeaderImageBean.MakeHeaderImageItemBean();
            item.position = p;
            item.image = p == 1 ? server.baseUrl() + "img/photo1.png" : null;
            job.paintimage_pixiv_info.add(item);
        }
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MakeHeaderImageService.class);
        start.putExtra("data", job);
        // create() and then startCommand with flags 0 and startId 1 hand the job intent to the
        // service.
        Robolectric.buildService(MakeHeaderImageService.class, start).create().startCommand(0, 1);

        // Up to 200 rounds, each with 20 ms of real sleep and 500 ms of virtual time, so the
        // service's polling can advance.
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }

        // Exactly one broadcast: the task ended once and did not fail.
        assertEquals(1, results.size());
        Intent done = results.get(0);
        assertEquals(MakeArtReceiver.ACTION_MAKEART_SUCCESS, done.getAction());
        // The type extra is 2, the same value as making_position set above.
        assertEquals(2, done.getIntExtra("type", 0));
        MakeHeaderImageBean made = (MakeHeaderImageBean) done.getSerializableExtra("data");
        assertNotNull(made);
        // Index 1 is the item for position 2, the one the backend filled in.
        String picture = made.paintimage_pixiv_info.get(1).image;
        assertTrue(picture, picture.startsWith(server.baseUrl() + "img/hi"));
        assertEquals(2, AppSettings.getTaskStatus());
    }

    /** The crop page's 确定 crops the photo, uploads and registers it, and opens the making page with the job. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cropPagesOkPassesThePhotoOnToTheMakingPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter keeps the Application of the first test that initialised it; route from this one.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        forgetUploadCredentials();
        File photo = new File(app.getCacheDir(), "photo.png");
        // A blank 256×256 ARGB bitmap saved as PNG; with NATIVE graphics mode, decoding and
        // cropping it run through the real graphics code.
        ImageUtils.save(Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888), photo, Bitmap.CompressFormat.PNG);
        Intent open = new Intent(app, MakeQHeaderImageCropImageActivity.class).putExtra("image", photo.getAbsolutePath());
        MakeQHeaderImageCropImageActivity crop = Robolectric.buildActivity(MakeQHeaderImageCropImageActivity.class, open).setup().get();

        crop.findViewById(R.id.ok).performClick();
        Intent next = null;
        // getNextStartedActivity takes one intent off the queue each call, so the loop stops at
        // the first activity started.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(app).getNextStartedActivity();
        }

        assertNotNull("the crop page opened nothing", next);
        assertEquals(MakingHeaderImageActivity.class.getName(), next.getComponent().getClassName());
        MakeHeaderImageBean job = (MakeHeaderImageBean) next.getSerializableExtra("data");
        // A uniqid starting with "hi" shows the job carries the id the server gave at
        // registration.
        assertTrue(job.uniqid, job.uniqid.startsWith("hi"));
        assertTrue(crop.isFinishing());
    }

    /** What the crop page's presenter does once the photo is uploaded: register it for a job. */
    private String registerPhoto(String url) throws Exception {
        // A plain POST with a form body "image=<url-encoded url>", sent outside the app's HTTP
        // stack, that returns the string in the JSON's "data" field.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection)
                new java.net.URL(server.baseUrl() + "index/Paintingtemplate/upload_header_image").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(("image=" + java.net.URLEncoder.encode(url, "UTF-8")).getBytes());
        String body = new String(c.getInputStream().readAllBytes(), "UTF-8");
        return com.google.gson.JsonParser.parseString(body).getAsJsonObject().get("data").getAsString();
    }
}
