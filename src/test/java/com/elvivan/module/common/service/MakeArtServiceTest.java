/*
 * Robolectric tests of MakeArtService against a stub backend. Each test builds a request bean,
 * starts the service directly and waits for its answer, which is a local broadcast of one of three
 * MakeArtReceiver actions. The receiver records every answer into answers, in the order they
 * arrive. setUp resets the LocalBroadcastManager singleton before registering, so only this test's
 * receiver hears the service. Membership and level are set on both the server's user and
 * AppSettings, so the app and the server agree on what kind of make it is.
 */
package com.elvivan.module.common.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.Utils;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.receiver.MakeArtReceiver;
import com.elvivan.module.common.util.AppSettings;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;

import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;
import stubserver.Store;

/** A picture request from the SD form: the service starts the task, polls it and hands on the made picture. */
@RunWith(RobolectricTestRunner.class)
public class MakeArtServiceTest {
    private BackendServer server;
    /**
     * Answers in arrival order, so the answer to the n-th request of a test is at index n.
     */
    private final List<Intent> answers = new ArrayList<>();
    /**
     * Only records each intent. All checks run later on the test thread.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            answers.add(intent);
        }
    };

    @Before
    public void setUp() throws Exception {
        // LocalBroadcastManager is a process-wide singleton: drop the receivers of earlier tests' screens
        java.lang.reflect.Field manager = LocalBroadcastManager.class.getDeclaredField("mInstance");
        // With the static field nulled, the next getInstance builds a fresh manager that has no
        // receivers.
        manager.setAccessible(true);
        manager.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        // MMKV must be initialised with the application before it can store anything.
        MMKV.initialize(app);
        Utils.init(app);
        HttpConfig.INSTANCE.initRxHttp(app);
        server = BackendServer.start(0);
        // Removes one trailing slash. baseUrl() itself ends in a slash, as the image prefixes
        // checked below show.
        HttpConfig.baseUrl = server.baseUrl().replaceAll("/$", "");
        IntentFilter filter = new IntentFilter(MakeArtReceiver.ACTION_MAKEART_SUCCESS);
        // Failure answers are also registered, so a failed make ends the wait and then fails the
        // action assert with its msg.
        filter.addAction(MakeArtReceiver.ACTION_MAKEART_FAILED);
        filter.addAction(MakeArtReceiver.ACTION_MAKEART_NORMAL_SUCCESS);
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, filter);
    }

    @After
    public void tearDown() {
        // Unregisters so the receiver does not stay in the process-wide manager.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).unregisterReceiver(receiver);
        server.stop();
    }

    /**
     * Polls for up to 15 s of real time. Each round advances the main looper by 1 s, so delayed
     * polling steps run, then sleeps 10 ms. The assert reports what on failure.
     */
    private static void await(BooleanSupplier done, String what) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            Thread.sleep(10);
        }
        assertTrue(what, done.getAsBoolean());
    }

    @Test
    public void aMakeRequestIsPolledUntilItsPictureIsMade() throws Exception {
        Store.User me;
        synchronized (server.store()) {
            me = server.store().login("13900002222", "", null);
        }
        HttpConfig.setToken(me.token);
        AppSettings.setMember(true); // a member's make is a real one (not the trial picture)
        HomeRecycleViewBean request = new HomeRecycleViewBean();
        // With from 1 the server makes the picture under img/sd. With from 4, as in the later
        // tests, it makes it under img/mj.
        request.from = 1;
        request.style_id = 2;
        request.shape_type = 2;
        // tips is a JSON array of objects, each with a title.
        request.tips = "[{\"title\":\"樱花\"}]";
        request.sampler = "Euler a";

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MakeArtService.class).putExtra("data", request);
        Robolectric.buildService(MakeArtService.class, intent).create().startCommand(0, 1);
        await(() -> !answers.isEmpty(), "the service never answered");

        Intent answer = answers.get(0);
        // The answer's msg extra is the assert message, so a failed make shows its reason.
        assertEquals(answer.getStringExtra("msg"), MakeArtReceiver.ACTION_MAKEART_SUCCESS, answer.getAction());
        HomeRecycleViewBean made = (HomeRecycleViewBean) answer.getSerializableExtra("data");
        assertNotNull(made);
        assertTrue(made.image, made.image.startsWith(server.baseUrl() + "img/sd"));
        // For shape_type 2 the server answers a height of 683.
        assertEquals(683, made.height);
        assertEquals("二次元", made.getStyle_info().getName());
        // The service stores the task id it polled, and that id matches the answer's.
        assertEquals(made.task_id, AppSettings.getTaskId());
        // The stored making state reads 2 once the make has been answered.
        assertEquals(2, AppSettings.getMakingState());
    }

    /** A make's picture follows its request: other words give another picture, the same words the same one,
     *  each of the size its answer names. */
    @Test
    public void aMakesPictureIsMadeFromItsRequest() throws Exception {
        Store.User me;
        synchronized (server.store()) {
            me = server.store().login("13900004444", "", null);
            me.vipUntil = server.store().now() + 86_400_000L; // a member makes as often as asked
        }
        HttpConfig.setToken(me.token);
        AppSettings.setMember(true);
        List<byte[]> pictures = new ArrayList<>();
        // The first and third requests use the same words, with different words between them.
        for (String words : new String[] {"樱花", "灯塔", "樱花"}) {
            HomeRecycleViewBean request = new HomeRecycleViewBean();
            request.from = 1;
            request.style_id = 2;
            request.shape_type = 2;
            request.tips = "[{\"title\":\"" + words + "\"}]";
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MakeArtService.class).putExtra("data", request);
            Robolectric.buildService(MakeArtService.class, intent).create().startCommand(0, 1);
            // The count before this request is also the index of its answer, and it is copied to a
            // final local for the lambda.
            int made = pictures.size();
            await(() -> answers.size() > made, "the service never answered");

            HomeRecycleViewBean answer = (HomeRecycleViewBean) answers.get(made).getSerializableExtra("data");
            // server.picture returns the bytes that the server serves for the answer's image URL.
            byte[] png = server.picture(answer.image);
            BufferedImage picture = ImageIO.read(new ByteArrayInputStream(png));
            // Comparing "width x height" strings shows both sizes at once if they differ.
            assertEquals(answer.width + "x" + answer.height, picture.getWidth() + "x" + picture.getHeight());
            pictures.add(png);
        }
        // Different words gave different bytes, and the same words gave identical bytes.
        assertFalse(Arrays.equals(pictures.get(0), pictures.get(1)));
        assertArrayEquals(pictures.get(0), pictures.get(2));
    }

    @Test
    public void aNonMembersMjMakeEndsInTheTrialPicture() throws Exception {
        // No login and no token, only a stored non-member.
        AppSettings.setMember(false);
        HomeRecycleViewBean request = new HomeRecycleViewBean();
        request.from = 4;
        request.tips = "a lighthouse";

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MakeArtService.class).putExtra("data", request);
        Robolectric.buildService(MakeArtService.class, intent).create().startCommand(0, 1);
        await(() -> !answers.isEmpty(), "the service never answered");

        Intent answer = answers.get(0);
        // A trial make arrives as the normal-success action and not as the real success action.
        assertEquals(answer.getStringExtra("msg"), MakeArtReceiver.ACTION_MAKEART_NORMAL_SUCCESS, answer.getAction());
        HomeRecycleViewBean made = (HomeRecycleViewBean) answer.getSerializableExtra("data");
        // save_info "false_make" marks the picture as the trial one.
        assertEquals("false_make", made.save_info);
        assertEquals(server.baseUrl() + "img/w1.png", made.image); // the first work in turn
        // file_ids names the same first work.
        assertEquals("1", made.file_ids);
        assertEquals(2, AppSettings.getMakingState());
    }

    @Test
    public void aTopMembersMjMakeIsPolledUntilItsPictureIsMade() throws Exception {
        Store.User me;
        synchronized (server.store()) {
            me = server.store().login("13900003333", "", null);
            // Level 700 is set on the server's user and, below, in AppSettings.
            me.level = 700;
            me.vipUntil = server.store().now() + 86_400_000L;
        }
        HttpConfig.setToken(me.token);
        AppSettings.setMember(true);
        AppSettings.setUser_level(700);
        HomeRecycleViewBean request = new HomeRecycleViewBean();
        request.from = 4;
        request.style_id = 201;
        request.shape_type = 3;
        request.tips = "a lighthouse";

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MakeArtService.class).putExtra("data", request);
        Robolectric.buildService(MakeArtService.class, intent).create().startCommand(0, 1);
        await(() -> !answers.isEmpty(), "the service never answered");

        HomeRecycleViewBean made = (HomeRecycleViewBean) answers.get(0).getSerializableExtra("data");
        assertEquals(MakeArtReceiver.ACTION_MAKEART_SUCCESS, answers.get(0).getAction());
        assertTrue(made.image, made.image.startsWith(server.baseUrl() + "img/mj"));
        // For shape_type 3 the answer carries a width of 910.
        assertEquals(910, made.width);
        // Style 201 comes back with its style name filled in.
        assertEquals("水彩插画", made.style_name);
    }
}
