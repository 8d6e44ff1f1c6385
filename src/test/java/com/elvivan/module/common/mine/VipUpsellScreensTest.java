/*
 * Opens VIPCenterFirstActivity and VipMaxPopActivity under Robolectric against one BackendServer
 * shared by the class, with the same base-URL handling, await loop and recursive view search as
 * VipCenterActivityTest. The first test waits until the first-start page holds both packages and
 * checks which one is selected. The second starts the upsell with a "from" extra, checks which
 * layout variant is visible, and taps its pay button, expecting the login popup and no recorded
 * order.
 */
package com.elvivan.module.common.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.module.common.R;
import com.elvivan.module.common.mine.activity.VIPCenterFirstActivity;
import com.elvivan.module.common.mine.activity.VipMaxPopActivity;
import com.elvivan.module.common.mine.adapter.MemberPackageHorizontalAdapter;
import com.elvivan.module.common.widget.dialog.MobileLoginXPopup;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;

/** The first-start VIP page and the full-screen upsell. */
@RunWith(RobolectricTestRunner.class)
public class VipUpsellScreensTest {
    /**
     * Static, so a single server serves both tests; it is started and stopped around the class.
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

    /**
     * Polls up to 200 rounds of 100 ms virtual time and 20 ms real time, then fails if the
     * condition is still false.
     */
    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Depth-first search that includes the root and returns the first match or null.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void firstVipPageLoadsThePackagesWhenItShows() {
        // Restores the base URL saved at class start before the page makes its requests.
        HttpConfig.baseUrl = System.getProperty("app.baseUrl");
        VIPCenterFirstActivity activity = Robolectric.buildActivity(VIPCenterFirstActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.package_recycler_view);
        MemberPackageHorizontalAdapter adapter = (MemberPackageHorizontalAdapter) list.getAdapter();
        // Waits for exactly two packages, the count this server returns.
        await(() -> adapter.getData().size() == 2);
        assertEquals("年度超级会员", adapter.getCheckedPackage().name);
    }

    @Test
    public void upsellShowsTheVariantOfItsCallerAndAsksForTheLoginBeforePaying() {
        HttpConfig.baseUrl = System.getProperty("app.baseUrl");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), VipMaxPopActivity.class)
                .putExtra("from", 2);
        VipMaxPopActivity activity = Robolectric.buildActivity(VipMaxPopActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layer_style_mj).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layer_style_one).getVisibility());
        // The button's content description is checked, not its text.
        assertEquals("立即开通", activity.findViewById(R.id.start_pay_mj).getContentDescription());

        // No user is logged in, so paying opens the login popup first.
        activity.findViewById(R.id.start_pay_mj).performClick();
        await(() -> find(activity.getWindow().getDecorView(), MobileLoginXPopup.class) != null);
        assertNotNull(find(activity.getWindow().getDecorView(), MobileLoginXPopup.class));
        assertTrue(server.recorded("/index/order/wxpay").isEmpty());
    }
}
