package com.elvivan.aipaint.entrance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.guide.GuidePageActivity;
import com.elvivan.module.common.mine.activity.VIPCenterFirstActivity;
import com.elvivan.module.common.util.AppSettings;
import com.elvivan.module.common.widget.dialog.UserAgreementXPopup;
import com.elvivan.module.common.widget.dialog.VIPCenterDiscountRetainXPopup;
import com.elvivan.start.App;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;

/**
 * The app started as the manifest says (App, then the launcher) on a first start: the user agreement (its link opens
 * the agreement page), then (one-key login being unavailable here)
 * the SMS login form of the splash, and an SMS login against the backend stand-in; a later start of a non-member.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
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

    /** Runs the main looper (timers, posted results) until the condition holds. */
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

    private static SplashActivity start() {
        HttpConfig.baseUrl = System.getProperty("app.baseUrl");
        // As Android starts the app: the manifest's Application, then its launcher activity.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        return controller.get();
    }

    private static UserAgreementXPopup agreementPopup(SplashActivity activity) {
        return find(activity.getWindow().getDecorView(), UserAgreementXPopup.class);
    }

    @Test
    public void firstStartShowsTheUserAgreement() {
        SplashActivity activity = start();
        await(() -> agreementPopup(activity) != null && agreementPopup(activity).isShown());
        // The login form waits for the agreement.
        assertFalse(activity.findViewById(R.id.mobile_input).isShown());
    }

    @Test
    public void theAgreementLinkOpensTheUserAgreementPage() {
        SplashActivity activity = start();
        ARouter.getInstance().destroy(); // the sandbox keeps ARouter's static state, bound to an earlier test's App
        ARouter.init(RuntimeEnvironment.getApplication());
        await(() -> agreementPopup(activity) != null);
        TextView content = agreementPopup(activity).findViewById(com.elvivan.module.common.R.id.agreement_content);
        Spanned text = (Spanned) content.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(content);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, page).setup().get();
        WebView web = agreement.findViewById(R.id.web_view);
        assertEquals(HttpConfig.baseUrl + "/useragreement", web.getUrl().replaceAll("\\?.*", ""));
    }

    /** Waits for the app to start the screen of the class; the screens started before it are passed over. */
    private static Intent awaitStarted(Class<?> screen) {
        Intent[] found = new Intent[1];
        await(() -> {
            Intent next;
            while (found[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (screen.getName().equals(next.getComponent().getClassName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void acceptingLeadsToTheSmsLoginWhichLogsIn() {
        logIn(start(), "13800138000");
        assertFalse(HttpConfig.getUserToken2().isEmpty());
    }

    @Test
    public void aReturningNonMemberClosesTheVipFirstPageOntoTheMainScreen() {
        ARouter.getInstance().destroy(); // as above: ARouter bound to this test's App
        ARouter.init(RuntimeEnvironment.getApplication());
        logIn(start(), "13900139000");
        awaitStarted(GuidePageActivity.class); // the first start ends in the guide
        // The next start of the app: a non-member gets the first VIP page.
        start();
        Intent page = awaitStarted(VIPCenterFirstActivity.class);
        VIPCenterFirstActivity vip = Robolectric.buildActivity(VIPCenterFirstActivity.class, page).setup().get();
        vip.findViewById(com.elvivan.module.common.R.id.page_finish).performClick();
        await(() -> find(vip.getWindow().getDecorView(), VIPCenterDiscountRetainXPopup.class) != null);
        find(vip.getWindow().getDecorView(), VIPCenterDiscountRetainXPopup.class)
                .findViewById(com.elvivan.module.common.R.id.xpopup_close).performClick();
        awaitStarted(MainActivity.class);
        assertTrue(vip.isFinishing());
    }

    /** Accepts the agreement and logs in by SMS on the splash's form. */
    private static void logIn(SplashActivity activity, String phone) {
        await(() -> agreementPopup(activity) != null);
        UserAgreementXPopup popup = agreementPopup(activity);
        popup.findViewById(com.elvivan.module.common.R.id.start_app).performClick();

        assertTrue(AppSettings.isAcceptAgreement());
        // One-key login is unavailable here, so the splash shows its SMS form.
        await(() -> activity.findViewById(R.id.mobile_input).isShown());

        ((EditText) activity.findViewById(R.id.mobile_input)).setText(phone);
        activity.findViewById(R.id.send_sms_code).performClick();
        await(() -> server.lastCodeFor(phone) != null && !activity.findViewById(R.id.send_sms_code).isEnabled());

        ((EditText) activity.findViewById(R.id.sms_code_input)).setText(server.lastCodeFor(phone));
        activity.findViewById(R.id.user_agreement).performClick();
        activity.findViewById(R.id.mobile_login).performClick();
        await(AppSettings::isLogin);
    }

}
