/*
 * Checks where MakeHeaderImageResultActivity sends the user. Started without an image_url extra it
 * finishes during setup; started with one, a non-member's tap on "more make" starts
 * VIPCenterActivity with orderFrom set to "headimage_result". The @Before step points ARouter's
 * static context at this test's application, so that routed starts show up in the application
 * shadow this test reads.
 */
package com.elvivan.module.common.quadratic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.elvivan.module.common.mine.activity.VIPCenterActivity;
import com.elvivan.module.common.quadratic.activity.MakeHeaderImageResultActivity;
import com.elvivan.module.common.util.AppSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * The avatar result page: without a picture it closes at once; "make more" is for members only,
 * so a non-member goes to the VIP centre from the avatar result.
 */
@RunWith(RobolectricTestRunner.class)
public class MakeHeaderImageResultActivityTest {

    /** ARouter keeps the Application of the first test that initialised it; route from this one. */
    @Before
    public void routeFromThisApplication() throws Exception {
        // mContext is a static field, so it is set with a null receiver.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @Test
    public void withoutAPictureThePageCloses() {
        MakeHeaderImageResultActivity activity = Robolectric.buildActivity(MakeHeaderImageResultActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void makeMoreSendsANonMemberToTheVipCentre() {
        // Not a member, so the tap takes the VIP route.
        AppSettings.setMember(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MakeHeaderImageResultActivity.class)
                .putExtra("image_url", "http://127.0.0.1:1/img/h1.png");
        MakeHeaderImageResultActivity activity = Robolectric.buildActivity(MakeHeaderImageResultActivity.class, intent).setup().get();

        activity.binding.moreMake.performClick();
        // Runs the navigation the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        // Read from the application's shadow, since ARouter starts activities from the context set
        // in @Before.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(VIPCenterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("headimage_result", next.getStringExtra("orderFrom"));
    }
}
