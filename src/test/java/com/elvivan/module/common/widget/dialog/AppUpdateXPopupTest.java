/*
 * Shows AppUpdateXPopup through XPopup with a forced version whose download URL points at the stub
 * server, checks the header text and hidden close button, then clicks start update. The download
 * runs in the background, so the test idles the main looper until the application records an
 * ACTION_VIEW install intent for the downloaded file. By then the progress bar must stand at 100.
 */
package com.elvivan.module.common.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.Utils;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.AppVersionBean;
import com.lxj.xpopup.XPopup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.charity.core.frame.NumberProgressBar;
import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;

/** The update prompt downloads the new package with a progress bar and then hands it to the installer. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateXPopupTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void startUpdateDownloadsWithProgressThenInstalls() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        Application app = activity.getApplication();
        Utils.init(app);
        HttpConfig.INSTANCE.initRxHttp(app);
        AppVersionBean version = new AppVersionBean();
        version.setVersion("9.9.9");
        version.setContent("修复已知问题");
        // is_force 1 is the case where the close button is expected to be GONE below.
        version.setIs_force(1);
        version.setDownload_url(server.baseUrl() + "img/update_999.png");
        AppUpdateXPopup popup = new AppUpdateXPopup(activity);
        popup.setUpdateInfo(version);
        new XPopup.Builder(activity).asCustom(popup).show();
        // Idling the main looper lets the popup finish showing, so its views can be found.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("发现新版本 V9.9.9", ((TextView) popup.findViewById(R.id.update_version_name)).getText().toString());
        assertEquals(View.GONE, popup.findViewById(R.id.xpopup_close).getVisibility());
        popup.findViewById(R.id.start_update).performClick();
        NumberProgressBar bar = popup.findViewById(R.id.update_progress);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // After the click, the button text gives way to the progress bar.
        assertEquals(View.GONE, popup.findViewById(R.id.start_update_text).getVisibility());

        Intent install = null;
        for (int i = 0; i < 100 && install == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // The install intent is looked up on the application, not the activity; the loop gives
            // up after 100 polls of 50 ms.
            install = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertTrue(install.getData().toString().endsWith("update_999.png"));
        // Progress must have reached 100 by the time the installer was started.
        assertEquals(100, bar.getProgress());
    }
}
