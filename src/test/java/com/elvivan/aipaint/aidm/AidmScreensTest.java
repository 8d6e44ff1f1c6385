/*
 * Drives the AI cartoon video entry page and making page under Robolectric against a BackendServer
 * that is started before each test and stopped after it. Each test builds its activity, then polls
 * with await until the screen reaches the expected state. Two tests replace RxJava's global hooks,
 * the error handler and the computation scheduler, and put them back in finally blocks because
 * those hooks are static and would otherwise carry into later tests. The making test also calls
 * the server directly through startTask and inserts the job row that the making page reads.
 */
package com.elvivan.aipaint.aidm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.elvivan.aipaint.aidm.entrance.AIDMActivity;
import com.elvivan.aipaint.aidm.entrance.AIDMMakingActivity;
import com.elvivan.aipaint.aidm.videopreview.VideoPreviewActivity;
import com.elvivan.aipaint.databinding.ActivityAidmBinding;
import com.elvivan.aipaint.service.MakeAIDMService;
import com.elvivan.module.common.bean.AIDMDBBean;
import com.elvivan.module.common.room.AidmRoomManager;
import com.elvivan.module.common.util.AppSettings;
import com.google.gson.JsonParser;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.lxj.xpopup.core.BasePopupView;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import me.charity.core.net.HttpConfig;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.BackendServer;
import stubserver.Req;
import stubserver.Store;

/**
 * The AI cartoon video screens against the backend stand-in: the entry page shows the styles, the
 * hot works and the free uses and picks the video to make from; the making page starts the job
 * and leaves for the preview of the job's video when it is made.
 */
@RunWith(RobolectricTestRunner.class)
public class AidmScreensTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        // replaceAll removes a single trailing slash, so the app's request paths join the base URL
        // without a doubled slash. startTask below keeps the raw form and appends a path that has
        // no leading slash.
        HttpConfig.baseUrl = server.baseUrl().replaceAll("/$", "");
        // ARouter keeps the Application of the first test that initialised it; route from this one.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // setAccessible lifts Java's access check on the declared field, and set is then given a
        // null target because mContext is static.
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls the condition for up to 15 s of wall-clock time. Each round advances the main looper
     * by 100 ms, which runs due posts and timers, then sleeps 10 ms of real time so background
     * threads doing the HTTP calls can make progress. The closing assert checks the condition once
     * more, so a state reached on the last round still passes and a timeout fails with the given
     * message.
     */
    private static void await(BooleanSupplier condition, String what) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue(what, condition.getAsBoolean());
    }

    @Test
    public void entryPageShowsTheBackendsStylesAndWorksAndPicksTheVideo() {
        Application app = RuntimeEnvironment.getApplication();
        AIDMActivity activity = Robolectric.buildActivity(AIDMActivity.class).setup().get();
        ActivityAidmBinding binding = activity.getBinding();

        // All three waits must pass before the click; each one stands for a separate request to
        // the server whose answer the page has shown.
        await(() -> binding.styleRecyclerView.getAdapter().getItemCount() == 3, "the styles never came");
        await(() -> binding.hotRecyclerView.getAdapter().getItemCount() == 3, "the hot works never came");
        await(() -> binding.freeNumber.getText().toString().equals("剩余免费次数：1"), "the free uses never came");

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // PictureSelector ignores a start within 600 ms of the clock's zero (its double-tap guard);
        // a device has been up longer than that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        binding.makeVideo.performClick();
        // idle runs what the click posted, so the picker's start is recorded before
        // getNextStartedActivity takes it off Robolectric's queue.
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertNotNull("making did not open the video picker", picker);
        assertEquals(PictureSelectorSupporterActivity.class.getName(), picker.getComponent().getClassName());
    }

    @Test
    public void entryPageStaysOpenWhenTheHotWorksFailToLoad() {
        // Only the hot works route fails here. The styles and free-use requests still answer
        // normally, and the two waits below confirm that before the hot list is checked.
        server.route("/index/Paintingtemplate/cartoon_list", r -> {
            throw new Req.ApiError(500, "服务器开小差了");
        });
        // an error no subscriber handles goes to RxJava's handler, which on a device ends the app
        List<Throwable> crashes = new ArrayList<>();
        // Errors are collected instead of crashing, so the test can assert that the list is empty.
        // The finally block restores null, RxJava's default handler.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            AIDMActivity activity = Robolectric.buildActivity(AIDMActivity.class).setup().get();
            ActivityAidmBinding binding = activity.getBinding();

            await(() -> binding.styleRecyclerView.getAdapter().getItemCount() == 3, "the styles never came");
            await(() -> binding.freeNumber.getText().toString().equals("剩余免费次数：1"), "the free uses never came");
            // One more simulated second lets the failed reply reach the page, so an empty hot list
            // means the failure was handled rather than still pending.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(0, binding.hotRecyclerView.getAdapter().getItemCount());
            assertEquals("the failed request crashed the app", List.of(), crashes);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    @Test
    public void entryPageDropsItsLoadingWhenTheStylesKeepFailing() {
        server.route("/index/painting_new/animation_top_list", r -> {
            throw new Req.ApiError(500, "服务器开小差了");
        });
        // With the TestScheduler returned for the computation scheduler, timers and delays
        // scheduled there fire only when the test advances clock, not in real time.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            AIDMActivity activity = Robolectric.buildActivity(AIDMActivity.class).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);

            // Each poll moves the virtual clock 5 s and then looks for a BasePopupView among the
            // content view's children. The loading popup sits there while it is shown, so finding
            // none means it was dismissed.
            await(() -> {
                clock.advanceTimeBy(5, TimeUnit.SECONDS);
                for (int i = 0; i < content.getChildCount(); i++) {
                    if (content.getChildAt(i) instanceof BasePopupView) return false;
                }
                return true;
            }, "the loading stayed up");
            assertEquals(0, activity.getBinding().styleRecyclerView.getAdapter().getItemCount());
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    /** What the clip screen sends before it opens the making page: the clip's frames and the style. */
    private String startTask(String token) throws Exception {
        // Posts two frame names and template 1 with the user's token and returns the reply's data
        // member as a string, which the test uses as the task id. Parsing throws if the body is
        // not a JSON object with that member. The try-with-resources block closes the response.
        Request request = new Request.Builder()
                .url(server.baseUrl() + "index/painting_new/animation_painting")
                .header("token", token)
                .post(new FormBody.Builder().add("image_array", "f0.jpg,f1.jpg")
                        .add("template_id", "1").build())
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("data").getAsString();
        }
    }

    @Test
    public void makingPageStartsTheJobAndShowsTheMadeVideo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Store.User me;
        synchronized (server.store()) {
            me = server.store().login("13900002222", "", null);
        }
        // HttpConfig gets the same token, so the app's own requests are made as this user, who was
        // logged in under the store's lock.
        HttpConfig.setToken(me.token);
        String taskId = startTask(me.token);
        AIDMDBBean job = new AIDMDBBean();
        job.setTask_id(taskId);
        job.setAudio_path("/sdcard/clip.mp4");
        // blockingGet waits until the row holding the task id and clip path is written, so the row
        // exists before the making page opens.
        AidmRoomManager.getInstance(app).getDao().insert(job).blockingGet();

        Intent open = new Intent(app, AIDMMakingActivity.class)
                .putExtra("task_id", taskId).putExtra("audio_path", "/sdcard/clip.mp4");
        AIDMMakingActivity activity = Robolectric.buildActivity(AIDMMakingActivity.class, open).setup().get();
        assertEquals("正在制作中...", activity.getBinding().makingState.getText().toString());

        // Robolectric only records a started service. The test checks the recorded intent and then
        // creates and starts MakeAIDMService by hand so the job actually runs.
        Intent service = shadowOf(app).getNextStartedService();
        assertNotNull("the making job was not started", service);
        assertEquals(MakeAIDMService.class.getName(), service.getComponent().getClassName());
        assertEquals(taskId, service.getStringExtra("task_id"));

        Robolectric.buildService(MakeAIDMService.class, service).create().startCommand(0, 1);
        // The server's clock moves ten seconds forward and the main looper is idled, so the job's
        // progress can be reported and the making page can react.
        server.advanceClock(Duration.ofSeconds(10));
        shadowOf(Looper.getMainLooper()).idleFor(AppSettings.getTaskNotifyId(), TimeUnit.SECONDS);
        await(activity::isFinishing, "the making page did not leave once the video was made");
        Intent preview = shadowOf(app).getNextStartedActivity();
        assertNotNull("the made video was not shown", preview);
        assertEquals(VideoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(new java.io.File(preview.getStringExtra("videoPath")).isFile());
    }
}
