package me.charity.core;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every image load goes through GlideApp.with, which casts Glide's request manager to
 * GlideRequests: Glide must hand those out, and their builders must be GlideRequests.
 */
@RunWith(RobolectricTestRunner.class)
public class GlideAppTest {
    @Test
    public void withHandsOutGlideRequestsWhoseBuildersAreGlideRequests() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GlideRequests requests = GlideApp.with(activity);
        Object request = requests.load("https://127.0.0.1/a.png").placeholder(0).circleCrop();
        assertTrue(request instanceof GlideRequest);
        assertTrue(requests.asBitmap() instanceof GlideRequest);
    }
}
