/*
 * Runs MakeAIDMService under Robolectric against a local BackendServer and follows one AI cartoon
 * video job to its end. The test starts a task directly at the server with OkHttp, stores a
 * matching AIDMDBBean row through AidmRoomManager, then starts the service with the task id and
 * audio path. The server's clock is moved forward so a later poll finds the task drawn, and the
 * outcome arrives as an EventMessage collected by this class, which is registered on the default
 * EventBus from setUp to tearDown. The video file's contents and the Room row's path are then
 * checked against the event's bean.
 */
package com.elvivan.aipaint.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.elvivan.module.common.bean.AIDMDBBean;
import com.elvivan.module.common.room.AidmRoomManager;
import com.elvivan.module.common.util.AppSettings;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import event.EventMessage;
import me.charity.core.net.HttpConfig;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.BackendServer;
import stubserver.Store;

/** An AI cartoon video job: the task the clip screen starts is polled until drawn, its frames
 *  come down and are put together into the video, and the job's row gets the video. */
@RunWith(RobolectricTestRunner.class)
public class MakeAIDMServiceTest {
    private BackendServer server;
    /**
     * Every EventMessage delivered while this test runs, in delivery order.
     */
    private final List<EventMessage> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventMessage event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        Utils.init(app);
        HttpConfig.INSTANCE.initRxHttp(app);
        server = BackendServer.start(0);
        HttpConfig.baseUrl = server.baseUrl().replaceAll("/$", "");
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregisters before the server stops so no later events land in this instance's list.
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    /**
     * The same looper-pumping poll with a 15-second limit and a caller-given failure message.
     */
    private static void await(BooleanSupplier done, String what) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(what, done.getAsBoolean());
    }

    /** What VideoClipPresenter.generatePainting sends: the clip's frames and the chosen style. */
    private String startTask(String token) throws Exception {
        // Sends the task request with its own OkHttpClient and an explicit token header, not
        // through HttpConfig, and returns the data field of the JSON reply as the task id.
        Request request = new Request.Builder()
                .url(server.baseUrl() + "index/painting_new/animation_painting")
                .header("token", token)
                .post(new FormBody.Builder().add("image_array", "f0.jpg,f1.jpg,f2.jpg")
                        .add("template_id", "2").add("sex", "1").add("animation_id", "0").build())
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Expects a JSON object whose data is a string; any other reply throws and fails the
            // test.
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("data").getAsString();
        }
    }

    @Test
    public void aTaskIsPolledUntilDrawnThenItsFramesBecomeTheVideo() throws Exception {
        Store.User me;
        synchronized (server.store()) {
            me = server.store().login("13900001111", "", null);
        }
        HttpConfig.setToken(me.token);
        String taskId = startTask(me.token);
        AIDMDBBean job = new AIDMDBBean();
        job.setTask_id(taskId);
        job.setAudio_path("/sdcard/clip.mp4");
        // blockingGet waits for the insert, so the row is in the database before the service
        // starts.
        AidmRoomManager.getInstance(RuntimeEnvironment.getApplication()).getDao().insert(job).blockingGet();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MakeAIDMService.class)
                .putExtra("task_id", taskId).putExtra("audio_path", "/sdcard/clip.mp4");
        // Created and given a single start command with flags 0 and start id 1.
        Robolectric.buildService(MakeAIDMService.class, intent).create().startCommand(0, 1);
        for (int i = 0; i < 100; i++) { // the first answer: still being made (status 0)
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // About a second of looper turns without moving the server's clock; no event may have
        // arrived yet.
        assertTrue("a task still being made ended the job", events.isEmpty());

        // Moves the server's clock 10 seconds forward so the next poll finds the task drawn.
        server.advanceClock(Duration.ofSeconds(10));
        // Advances the main looper by AppSettings.getTaskNotifyId() seconds, long enough for the
        // service's delayed next poll to run.
        shadowOf(Looper.getMainLooper()).idleFor(AppSettings.getTaskNotifyId(), TimeUnit.SECONDS);
        await(() -> !events.isEmpty(), "the job never finished");

        EventMessage done = events.get(0);
        // Code 3 is the event this test expects from a finished job.
        assertEquals(3, done.getCode());
        AIDMDBBean made = (AIDMDBBean) done.getData();
        assertNotNull("the video was not made", made);
        List<String> video = Files.readAllLines(new File(made.getVideo_path()).toPath());
        // The video file is read as text lines; image_array sent three frames, so three lines
        // beginning with "clip " are expected.
        assertEquals("one clip per drawn frame", 3, video.stream().filter(l -> l.startsWith("clip ")).count());
        // The Room row for this task must carry the same video path as the event's bean.
        assertEquals(made.getVideo_path(), AidmRoomManager.getInstance(RuntimeEnvironment.getApplication())
                .getDao().getByTaskId(taskId).blockingGet().getVideo_path());
    }
}
