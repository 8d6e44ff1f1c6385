/*
 * One test drives VIPCenterActivity as a logged-in user. It selects the first package, agrees and
 * pays, expects the high-price guidance popup, pays from that popup, and then, on leaving, expects
 * the retain popup. JUnit makes a new instance for each test method, so each test gets its own
 * BackendServer, and tearDown logs out and stops it. Here await waits for a non-null value and
 * returns it, which lets the test keep the popup views it found.
 */
package com.elvivan.module.common.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.module.common.R;
import com.elvivan.module.common.mine.activity.VIPCenterActivity;
import com.elvivan.module.common.mine.adapter.MemberPackageHorizontalAdapter;
import com.elvivan.module.common.util.AppSettings;
import com.elvivan.module.common.widget.dialog.HighPriceGuidanceCenterXPopup;
import com.elvivan.module.common.widget.dialog.VIPCenterDiscountRetainXPopup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.Supplier;

import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;

/** The VIP centre's high-price guidance before paying for a package below the top one, and its retain
 *  offer on leaving, both as the backend stand-in answers them. */
@RunWith(RobolectricTestRunner.class)
public class VipCenterPopupsTest {
    /**
     * Started when the field is initialised, so the server lives exactly as long as one test
     * instance.
     */
    private final BackendServer server = BackendServer.start(0);

    @After
    public void tearDown() {
        // The login flag lives in AppSettings and outlasts the test, so it is reset here for the
        // tests that follow.
        AppSettings.setLogin(false);
        server.stop();
    }

    /** Runs the main looper (posted results) until the supplier gives a value. */
    private static <T> T await(Supplier<T> value) {
        // Same budget as the other tests (200 rounds of 100 ms virtual time and 20 ms real time),
        // but it stops on a non-null value and returns that value, failing the test on null.
        for (int i = 0; i < 200 && value.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        T found = value.get();
        assertTrue(found != null);
        return found;
    }

    @Test
    public void highPricePackageShowsTheGuidanceBeforePayingAndLeavingShowsTheRetainOffer() {
        HttpConfig.baseUrl = server.baseUrl().replaceAll("/$", "");
        // Logged in, so the pay tap goes past the login popup and on to the guidance.
        AppSettings.setLogin(true);
        VIPCenterActivity activity = Robolectric.buildActivity(VIPCenterActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.package_recycler_view);
        MemberPackageHorizontalAdapter packages = (MemberPackageHorizontalAdapter) list.getAdapter();
        // The adapter is returned only when it is non-empty, which turns "has data" into the
        // non-null value that await waits for.
        await(() -> packages.getData().isEmpty() ? null : packages);

        // Position 0 is the first package and not the recommended yearly one, which is the case
        // where guidance appears before paying.
        packages.setCheckedPosition(0);
        activity.findViewById(R.id.payment_agreement_checkbox).performClick();
        activity.findViewById(R.id.start_pay).performClick();
        View guidance = await(() -> find(activity, HighPriceGuidanceCenterXPopup.class));
        assertEquals("改买年度超级会员", ((TextView) guidance.findViewById(R.id.start_pay_lifetime_card)).getText().toString());
        // The guidance stops the flow before any order request is made.
        assertTrue(server.recorded("/index/order/wxpay").isEmpty());

        // Paying from the guidance sends the order for the package chosen before, here goodsId
        // 101.
        guidance.findViewById(R.id.start_pay).performClick();
        await(() -> server.recorded("/index/order/wxpay").isEmpty() ? null : true);
        assertEquals("101", server.recorded("/index/order/wxpay").get(0).get("goodsId"));

        // Advances the main looper by two seconds of virtual time, so that work posted with a
        // delay after the order runs before the page is closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.page_finish).performClick();
        View retain = await(() -> find(activity, VIPCenterDiscountRetainXPopup.class));
        retain.findViewById(R.id.xpopup_close).performClick();
        // Closing the retain popup finishes the activity.
        assertTrue(activity.isFinishing());
    }

    /**
     * Looks only at the direct children of the content frame, not deeper, and returns null when no
     * child has the type.
     */
    private static <T extends View> T find(VIPCenterActivity activity, Class<T> type) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (type.isInstance(content.getChildAt(i))) return type.cast(content.getChildAt(i));
        }
        return null;
    }
}
