package com.elvivan.aipaint.tab_aipaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.aipaint.service.InitThirdOriginIntentService;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.databinding.FragmentMakeArtBinding;
import com.elvivan.module.common.databinding.FragmentMidjourBinding;
import com.elvivan.module.common.home.activity.ArtMakingActivity;
import com.elvivan.module.common.home.fragment.MakeArtFragment;
import com.elvivan.module.common.home.midjour.fragment.MidJourFragment;
import com.elvivan.module.common.service.MakeArtService;
import com.elvivan.module.common.util.AppSettings;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;
import stubserver.Store;

/**
 * The AI painting tab's two make forms on the app's own component: the LoRA chosen in the SD form's
 * magic presets goes with its make; a non-member's MJ make is the trial make, which ends in its trial result.
 */
@RunWith(RobolectricTestRunner.class)
public class AiPaintFormsTest {
    private static BackendServer server;
    private ServiceController<MakeArtService> maker;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start(0);
        System.setProperty("app.baseUrl", server.baseUrl().replaceAll("/$", ""));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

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

    private static MainActivity loggedInMain(String phone) {
        HttpConfig.baseUrl = System.getProperty("app.baseUrl");
        Robolectric.buildIntentService(InitThirdOriginIntentService.class, new Intent()).handleIntent(); // the SDK start after consent
        ARouter.getInstance().destroy(); // the sandbox keeps ARouter's static state, bound to an earlier test's App
        ARouter.init(RuntimeEnvironment.getApplication());
        Store.User user;
        synchronized (server.store()) {
            user = server.store().login(phone, "", null);
        }
        UserInfoBean login = new UserInfoBean();
        login.token = user.token;
        login.id = user.id;
        login.mobile = phone;
        AppSettings.setUserInfoBean(true, login);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.aihuahua).performClick();
        return main;
    }

    /** The tab's form of this type, once the tab has made it. */
    private static <T extends Fragment> T form(MainActivity main, Class<T> type) {
        Object[] found = new Object[1];
        await(() -> (found[0] = find(main.getSupportFragmentManager(), type)) != null
                && ((Fragment) found[0]).getView() != null);
        return type.cast(found[0]);
    }

    private static Fragment find(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return fragment;
            Fragment inner = find(fragment.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** The list item that shows this text, or null. */
    private static View item(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View item = view;
            while (item.getParent() instanceof View && !(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
            return item.getParent() instanceof RecyclerView ? item : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = item(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The making page of the make the form started, with its service started as Android would. */
    private ActivityController<ArtMakingActivity> makingPage() {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent making = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ArtMakingActivity.class.getName(), making.getComponent().getClassName());
        ActivityController<ArtMakingActivity> page = Robolectric.buildActivity(ArtMakingActivity.class, making).setup();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        maker = Robolectric.buildService(MakeArtService.class, service).create().startCommand(0, 1);
        return page;
    }

    @Test
    public void theLoraChosenInTheMagicPresetsGoesWithTheSdMake() {
        MainActivity main = loggedInMain("13900005701");
        MakeArtFragment form = form(main, MakeArtFragment.class);
        FragmentMakeArtBinding binding = form.getViewBinding();
        await(AppSettings::isTrialEnded); // its one free true make is known
        binding.choiseStyle.performClick();
        View decor = main.getWindow().getDecorView();
        await(() -> item(decor, "汉服") != null);
        item(decor, "汉服").performClick();
        decor.findViewById(com.elvivan.module.common.R.id.image_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("汉服", binding.choiseStyleSelected.getText().toString());

        AppSettings.setMakingState(-1); // no other picture is being made
        AppSettings.setTaskId(null);
        binding.editPrompt.setText("穿汉服的少女站在桥上");
        binding.startMake.performClick();
        ActivityController<ArtMakingActivity> page = makingPage();
        await(() -> AppSettings.getTaskId() != null && AppSettings.getTaskId().startsWith("sd")); // the make's task
        synchronized (server.store()) {
            JsonObject task = server.store().table("sd_tasks").stream()
                    .filter(t -> t.get("task_id").getAsString().equals(AppSettings.getTaskId())).findFirst().get();
            assertEquals("3", task.get("lora_ids").getAsString()); // 汉服
        }
        maker.destroy(); // neither answers a later test's makes
        page.destroy();
    }

    @Test
    public void aNonMembersMjMakeEndsInItsTrialResult() {
        MainActivity main = loggedInMain("13900005702");
        MidJourFragment form = form(main, MidJourFragment.class);
        FragmentMidjourBinding binding = form.getViewBinding();
        AppSettings.setMakingState(-1);
        binding.styleEdit.setText("a lighthouse by the sea at dusk");
        binding.startMake.performClick();

        ActivityController<ArtMakingActivity> page = makingPage();
        HomeRecycleViewBean trial = (HomeRecycleViewBean) page.get().getIntent().getSerializableExtra("data");
        assertEquals(4, trial.free_type);
        for (int i = 0; i < 3 && page.get().binding.groupFalseResult.getVisibility() != View.VISIBLE; i++) {
            try {
                await(() -> page.get().binding.groupFalseResult.getVisibility() == View.VISIBLE);
            } catch (AssertionError stillMaking) {
                // wait again
            }
        }
        assertEquals(View.VISIBLE, page.get().binding.groupFalseResult.getVisibility());
        assertEquals("100%", page.get().binding.txtPrecent.getText().toString());
        maker.destroy(); // neither answers a later test's makes
        page.destroy();
    }
}
