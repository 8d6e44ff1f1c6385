package com.elvivan.aipaint.entrance.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.elvivan.aipaint.R;
import com.elvivan.aipaint.home.HomeFatherFragment;
import com.elvivan.aipaint.mine.MineFragment;
import com.elvivan.aipaint.tab_aipaint.AiPaintFatherFragment;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.util.AppSettings;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;
import stubserver.Store;

/** The main screen after a login, on the app's own component: its bottom tabs show the home, mine and AI painting tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start(0);
        System.setProperty("app.baseUrl", server.baseUrl().replaceAll("/$", ""));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static Fragment shown(MainActivity activity, Class<? extends Fragment> type) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) return fragment;
        }
        return null;
    }

    @Test
    public void bottomTabsSwitchTheShownTab() {
        HttpConfig.baseUrl = System.getProperty("app.baseUrl");
        Store.User user;
        synchronized (server.store()) {
            user = server.store().login("13900005678", "", null);
        }
        UserInfoBean login = new UserInfoBean(); // the splash's login comes before the main screen
        login.token = user.token;
        login.id = user.id;
        AppSettings.setUserInfoBean(true, login);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(activity, HomeFatherFragment.class) != null);

        activity.findViewById(R.id.mine_page).performClick();
        assertTrue(shown(activity, MineFragment.class) != null);
        assertTrue(shown(activity, HomeFatherFragment.class) == null);

        activity.findViewById(R.id.aihuahua).performClick();
        assertTrue(shown(activity, AiPaintFatherFragment.class) != null);
    }
}
