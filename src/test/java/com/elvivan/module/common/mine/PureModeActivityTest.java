package com.elvivan.module.common.mine;

import static org.junit.Assert.assertEquals;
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

/** Pure mode: the personalised-push and ad switches turn the stored settings on and off. */
@RunWith(RobolectricTestRunner.class)
public class PureModeActivityTest {

    @Test
    public void theSwitchesFlipTheStoredSettings() {
        PureModeActivity activity = Robolectric.buildActivity(PureModeActivity.class).setup().get();
        View push = activity.findViewById(R.id.notice_push);
        View ad = activity.findViewById(R.id.ad_switch);
        boolean pushWas = AppSettings.isNoticePushOn();
        boolean adWas = AppSettings.isAdSwitchOn();
        assertEquals(pushWas, push.isSelected());

        push.performClick();
        assertEquals(!pushWas, AppSettings.isNoticePushOn());
        assertEquals(!pushWas, push.isSelected());

        ad.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(!adWas, AppSettings.isAdSwitchOn());
        assertEquals(!adWas, ad.isSelected());
        if (!adWas) assertEquals("关闭广告功能将在重新启动APP后生效", ShadowToast.getTextOfLatestToast());
    }
}
