/*
 * Robolectric tests for the make page, run against a stub server shared by the class. Opening on a
 * home card keeps that card as mSourceData and shows the make form. Deleting the reference image
 * clears it and re-enables the add button. When the tips request fails, pressing the try button
 * does not close the page.
 */
package com.elvivan.module.common.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.databinding.ActivityMakeArtBinding;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;
import stubserver.Req;

/**
 * The make page opened from a home card (on the app's own component): it shows the make
 * form with the card's data kept for the make request.
 */
@RunWith(RobolectricTestRunner.class)
public class MakeArtActivityTest {
    /**
     * Static, so it is started once before the first test and stopped after the last.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start(0);
        String base = server.baseUrl().replaceAll("/$", "");
        System.setProperty("app.baseUrl", base);
        HttpConfig.baseUrl = base;
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void opensOnACardAndShowsTheMakeForm() {
        HomeRecycleViewBean card = new HomeRecycleViewBean();
        card.id = 3;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MakeArtActivity.class)
                .putExtra("data", card);
        MakeArtActivity activity = Robolectric.buildActivity(MakeArtActivity.class, intent).setup().get();
        ActivityMakeArtBinding binding = activity.binding;

        // The card from the data extra is kept as mSourceData with its id 3.
        assertEquals(3, activity.mSourceData.id);
        assertEquals(View.VISIBLE, binding.startMake.getVisibility());
        assertEquals("开始制作", binding.startMake.getText().toString());
        assertEquals(View.VISIBLE, binding.styleEdit.getVisibility());
        // The binding was inflated with the activity itself as its context.
        assertSame(activity, binding.getRoot().getContext());
    }

    @Test
    public void deletingTheReferenceImageClearsIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MakeArtActivity.class)
                .putExtra("data", new HomeRecycleViewBean());
        MakeArtActivity activity = Robolectric.buildActivity(MakeArtActivity.class, intent).setup().get();
        // Sets up the state of a page that already has a reference image: a URL, a visible delete
        // button and a disabled add button.
        activity.mSourceData.background_img = "https://oss.example/ref.png";
        activity.binding.delImage.setVisibility(View.VISIBLE);
        activity.binding.addPic.setEnabled(false);

        activity.binding.delImage.performClick();

        // The URL is cleared to an empty string, not to null.
        assertEquals("", activity.mSourceData.background_img);
        assertEquals(View.GONE, activity.binding.delImage.getVisibility());
        assertTrue(activity.binding.addPic.isEnabled());
    }

    @Test
    public void tryingAfterTheTipsFailedToLoadKeepsThePageOpen() throws Exception {
        // The tips route is replaced with a handler that throws an API error with status 500, so
        // the tips request fails.
        server.route("/index/Painting/getTipsList", r -> {
            throw new Req.ApiError(500, "服务器开小差了");
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MakeArtActivity.class)
                .putExtra("data", new HomeRecycleViewBean());
        MakeArtActivity activity = Robolectric.buildActivity(MakeArtActivity.class, intent).setup().get();
        activity.binding.editClickView.performClick();
        View tryButton = null;
        // Looks for the try button for up to 100 rounds. Each round sleeps 20 ms and advances the
        // main looper by 100 ms. If the button never appears, tryButton stays null and the click
        // below throws.
        for (int i = 0; i < 100 && tryButton == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            tryButton = activity.findViewById(com.elvivan.module.common.R.id.quick_play);
        }

        tryButton.performClick();

        // After the click, the page must not be finishing.
        assertFalse(activity.isFinishing());
    }
}
