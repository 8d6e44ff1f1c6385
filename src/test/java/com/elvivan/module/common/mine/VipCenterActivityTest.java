/*
 * Drives VIPCenterActivity under Robolectric against one BackendServer that the whole class
 * shares, started before the first test and stopped after the last. Each test opens the page
 * through open(), which points HttpConfig at that server and pumps the main looper through await
 * until the package adapter holds data. The tests then read the package adapter and the function
 * list, or tap the pay button and check the toast or popup that appears, and that the server
 * recorded no order request.
 */
package com.elvivan.module.common.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.VIPPackageBean;
import com.elvivan.module.common.mine.activity.VIPCenterActivity;
import com.elvivan.module.common.mine.adapter.MemberPackageHorizontalAdapter;
import com.elvivan.module.common.widget.dialog.MobileLoginXPopup;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;

/** The VIP centre: the packages of the backend stand-in, and what a tap on "pay" asks for first. */
@RunWith(RobolectricTestRunner.class)
public class VipCenterActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        // Port 0 lets the server take any free port, so the base URL is always read back from it
        // and never fixed.
        server = BackendServer.start(0);
        // Only a single slash at the very end is removed, so paths joined to the base later do not
        // start with a doubled slash.
        String base = server.baseUrl().replaceAll("/$", "");
        // The base URL is also kept as a system property so that open() can restore it before each
        // test, even if a test changes HttpConfig.baseUrl.
        System.setProperty("app.baseUrl", base);
        HttpConfig.baseUrl = base;
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper (posted results) until the condition holds. */
    private static void await(BooleanSupplier condition) {
        // Polls at most 200 times. Each round idles the main looper by 100 ms of virtual time,
        // then sleeps 20 ms of real time so the network threads can post their results, which
        // gives about 20 s virtual and 4 s real at most.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set for the caller; the loop itself goes on until its
                // budget ends.
                Thread.currentThread().interrupt();
            }
        }
        // Fails the test when the condition is still false once the budget is used up.
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Depth-first search that checks the root first and then each child in order, returning the
     * first view of the type or null when there is none.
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

    private static VIPCenterActivity open() {
        HttpConfig.baseUrl = System.getProperty("app.baseUrl");
        VIPCenterActivity activity = Robolectric.buildActivity(VIPCenterActivity.class).setup().get();
        // setup() runs the lifecycle up to resume, but the packages arrive asynchronously, so the
        // page counts as open only once the adapter is non-empty.
        await(() -> packages(activity).getData().size() > 0);
        return activity;
    }

    private static MemberPackageHorizontalAdapter packages(VIPCenterActivity activity) {
        RecyclerView list = activity.findViewById(R.id.package_recycler_view);
        return (MemberPackageHorizontalAdapter) list.getAdapter();
    }

    @Test
    public void opensWithThePackagesOfTheBackendAndTheRecommendedOneSelected() {
        VIPCenterActivity activity = open();

        List<String> names = new ArrayList<>();
        // Joins each package's name and its new sales-price text, so that a single assertion
        // checks order, names and prices together.
        for (VIPPackageBean bean : packages(activity).getData()) names.add(bean.name + " " + bean.extended_text.salespricenew_text);
        assertEquals(List.of("月度会员 28.00", "年度超级会员 198.00"), names);
        assertEquals("年度超级会员", packages(activity).getCheckedPackage().name);
        RecyclerView functions = activity.findViewById(R.id.recyclerView_function);
        assertEquals(3, functions.getAdapter().getItemCount());
    }

    @Test
    public void payingAsksForTheAgreementThenForTheLoginAndMakesNoOrderBefore() {
        VIPCenterActivity activity = open();

        activity.findViewById(R.id.start_pay).performClick();
        // Runs the work posted by the click so that the toast is already shown when it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请阅读并同意会员服务协议", ShadowToast.getTextOfLatestToast());

        // Ticks the agreement box, so the second pay tap passes the agreement check and reaches
        // the login step.
        activity.findViewById(R.id.payment_agreement_checkbox).performClick();
        activity.findViewById(R.id.start_pay).performClick();
        await(() -> find(activity.getWindow().getDecorView(), MobileLoginXPopup.class) != null);
        assertNotNull(find(activity.getWindow().getDecorView(), MobileLoginXPopup.class));
        // The login popup comes before any order, so neither pay endpoint has been called yet.
        assertTrue(server.recorded("/index/order/wxpay").isEmpty());
        assertTrue(server.recorded("/index/order/alipay").isEmpty());
    }
}
