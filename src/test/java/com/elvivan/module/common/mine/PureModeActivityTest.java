package com.elvivan.module.common.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.elvivan.module.common.R;
import com.elvivan.module.common.mine.activity.PureModeActivity;
import com.elvivan.module.common.util.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Pure mode: the personalised-push switch and the ads-off switch (the stored no-ad mode) turn on and off. */
@RunWith(RobolectricTestRunner.class)
public class PureModeActivityTest {

    @Test
    public void theSwitchesFlipTheStoredSettings() {
        PureModeActivity activity = Robolectric.buildActivity(PureModeActivity.class).setup().get();
        View push = activity.findViewById(R.id.notice_push);
        View ad = activity.findViewById(R.id.ad_switch);
        boolean pushWas = AppSettings.isNoticePushOn();
        assertEquals(pushWas, push.isSelected());

        push.performClick();
        assertEquals(!pushWas, AppSettings.isNoticePushOn());
        assertEquals(!pushWas, push.isSelected());

        // Ads are on at first; the switch turns them off (the no-ad mode), which takes effect on the next start.
        assertFalse(ad.isSelected());
        ad.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppSettings.isNoADMode());
        assertTrue(ad.isSelected());
        assertEquals("关闭广告功能将在重新启动APP后生效", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a later tap: past the single-click guard
        ad.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppSettings.isNoADMode());
        assertFalse(ad.isSelected());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
