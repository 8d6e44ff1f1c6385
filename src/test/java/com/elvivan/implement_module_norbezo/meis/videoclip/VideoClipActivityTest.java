/*
 * Robolectric tests of VideoClipActivity against a BackendServer started and stopped around each
 * test. openScreen writes a small PNG to the cache and opens the page on it with a style and a
 * clip limit. A non-member's make goes through ARouter, which routeFrom first points at this
 * test's application and main looper. pressMakeAsMember sets membership and polls the content view
 * for the make-mode popup. The popup tests seed or clear the server's aidm_make_modes table before
 * the page opens.
 */
package com.elvivan.implement_module_norbezo.meis.videoclip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.elvivan.implement_module_norbezo.R;
import com.elvivan.module.common.bean.AidmStyleBean;
import com.elvivan.module.common.mine.activity.VIPCenterActivity;
import com.elvivan.module.common.util.AppSettings;
import com.elvivan.module.common.widget.dialog.MakeParmXPopup;
import com.elvivan.module.common.widget.video.VideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;

/**
 * The video clip page ("视频剪裁") opens on a picture with the chosen style and the clip limit, and
 * a non-member's "make" goes to the VIP centre (orderFrom anime) instead of making anything. A
 * member's "make" opens the make-mode popup, whose preview video plays while it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoClipActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        // The address without its trailing slash.
        HttpConfig.baseUrl = server.baseUrl().replaceAll("/$", "");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * ARouter is set up once per process (its first init wins), so in a shared test sandbox it may
     * still hold an earlier test's application and main thread: point it at this test's.
     */
    private static void routeFrom(Application app) throws Exception {
        // Sets _ARouter's static context and handler by reflection; the handler is bound to this
        // test's main looper, so whatever ARouter posts runs when the test idles that looper.
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        Field context = router.getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        Field handler = router.getDeclaredField("mHandler");
        handler.setAccessible(true);
        handler.set(null, new Handler(Looper.getMainLooper()));
    }

    private static VideoClipActivity openScreen(Application app) {
        File picture = new File(app.getCacheDir(), "clip.png");
        // A blank 64x96 PNG that is passed as the video path.
        ImageUtils.save(Bitmap.createBitmap(64, 96, Bitmap.Config.ARGB_8888), picture, Bitmap.CompressFormat.PNG);
        AidmStyleBean style = new AidmStyleBean();
        style.setId(2);
        style.setTitle("国风水墨");
        // A limit of 10_000_000 appears as "10s" in the text asserted below, that is, 1_000_000
        // units per second.
        Intent intent = new Intent(app, VideoClipActivity.class)
                .putExtra(VideoClipActivity.EXTRA_VIDEO_PATH, picture.getAbsolutePath())
                .putExtra(VideoClipActivity.EXTRA_VIDEO_LIMIT, 10_000_000L)
                .putExtra(VideoClipActivity.EXTRA_VIDEO_TYPE, 1)
                .putExtra(VideoClipActivity.EXTRA_START_TRIM, 0L)
                .putExtra("style_bean", style);
        VideoClipActivity activity = Robolectric.buildActivity(VideoClipActivity.class, intent).setup().get();
        // Runs setup work the page posted while it was created.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** A member with no free try left presses make; waits for the make-mode popup it opens. */
    private static MakeParmXPopup pressMakeAsMember(VideoClipActivity activity) throws Exception {
        AppSettings.setMember(true);
        // A member with no free tries left.
        AppSettings.setCartoonNum(0);
        activity.findViewById(R.id.start_make).performClick();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Up to 100 rounds, each advancing the looper by 100 ms and sleeping 50 ms; only direct
        // children of the content view are checked.
        for (int tries = 0; tries < 100; tries++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (int i = 0; i < content.getChildCount(); i++) {
                if (content.getChildAt(i) instanceof MakeParmXPopup) return (MakeParmXPopup) content.getChildAt(i);
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no make-mode popup");
    }

    @Test
    public void opensOnAPictureAndSendsANonMembersMakeToTheVipCentre() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VideoClipActivity activity = openScreen(app);

        assertEquals("模型：国风水墨", ((TextView) activity.findViewById(R.id.txt_module)).getText().toString());
        assertEquals("请选择需要转换的视频片段，当前支持时长为10s",
                ((TextView) activity.findViewById(R.id.activity_tailor_text_limit)).getText().toString());

        AppSettings.setMember(false);
        // Must come before the click, because the click routes through ARouter.
        routeFrom(app);
        activity.findViewById(R.id.start_make).performClick();
        // The route starts from the application, so the application's shadow records the launch.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("make started nothing", started);
        assertEquals(VIPCenterActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("anime", started.getStringExtra("orderFrom"));
        // The clip page stays open behind the VIP centre.
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void theMakeModePopupPlaysItsPreviewWhileShownAndPausesItWhenClosed() throws Exception {
        String video = "http://127.0.0.1:1/video/mode.mp4";
        // ShadowMediaPlayer needs media info registered for a data source before it can prepare
        // it; this gives a 10,000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(10_000, 0));
        // Every make mode gets this video, so whichever mode the popup shows first plays it.
        server.store().table("aidm_make_modes").forEach(mode -> mode.addProperty("video", video));
        VideoClipActivity activity = openScreen(RuntimeEnvironment.getApplication());

        MakeParmXPopup popup = pressMakeAsMember(activity);
        // One second of looper time to let the player prepare and start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        VideoView preview = popup.findViewById(com.elvivan.module.common.R.id.video_view);
        assertTrue(preview.isPlaying());

        popup.findViewById(com.elvivan.module.common.R.id.close).performClick();
        // Closing the popup pauses the preview straight away, with no looper idle in between.
        assertFalse(preview.isPlaying());
    }

    @Test
    public void anEmptyMakeModeListStillOpensThePopup() throws Exception {
        // The backend now returns an empty list of make modes.
        server.store().table("aidm_make_modes").clear();
        VideoClipActivity activity = openScreen(RuntimeEnvironment.getApplication());

        MakeParmXPopup popup = pressMakeAsMember(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The popup is still attached and the page did not finish.
        assertTrue(popup.getParent() != null && !activity.isFinishing());
    }
}
