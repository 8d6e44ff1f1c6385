package com.elvivan.module.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.UserInfoBean;

import me.charity.core.net.HttpConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stored user state the screens gate on: login / logout and the free-make counts. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    @Test
    public void loginStoresTheMemberAndLogoutClearsIt() {
        UserInfoBean user = new UserInfoBean();
        user.token = "tok-1";
        user.id = 42L;
        user.isMember = 1;
        user.integral = 30L;
        AppSettings.saveUserInfo(true, user);
        assertTrue(AppSettings.isLoggedIn());
        assertTrue(AppSettings.isVip());
        assertEquals(42L, AppSettings.getUserId());
        assertEquals(30L, AppSettings.getUserIntegral2());
        assertEquals("tok-1", HttpConfig.INSTANCE.getUserToken());

        AppSettings.setLoggedIn(false, null);
        assertFalse(AppSettings.isLoggedIn());
        assertFalse(AppSettings.isVip());
        assertEquals(-1L, AppSettings.getUserId());
        assertEquals("", HttpConfig.INSTANCE.getUserToken());
    }

    @Test
    public void freeCountsDecideTrialAndRealMaking() {
        FreeNumberBean counts = new FreeNumberBean();
        counts.makeArt_freeNum = 1;
        AppSettings.saveFreeNumber(counts);
        assertTrue(AppSettings.isTrialFrom(1));
        assertFalse(AppSettings.isTrialFrom(2));
        assertFalse(AppSettings.isTrialFrom(3));
        assertFalse(AppSettings.isStandardMakeAllowed());

        counts.truePaint_freeNum = 1;
        AppSettings.saveFreeNumber(counts);
        assertFalse(AppSettings.hasFreeTrial(1));
        assertTrue(AppSettings.isStandardMakeAllowed());
    }
}
