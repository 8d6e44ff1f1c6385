package com.elvivan.module.common.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;


import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.aipaint.tab_aipaint.AiPaintFatherFragment;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.databinding.FragmentMakeArtBinding;
import com.elvivan.module.common.databinding.FragmentMidjourBinding;
import com.elvivan.module.common.home.activity.ArtMakingActivity;
import com.elvivan.module.common.service.MakeArtService;
import com.elvivan.module.common.home.midjour.fragment.MidJourFragment;
import com.elvivan.module.common.util.AppSettings;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;
import stubserver.Store;

/**
 * The two make forms of the AI painting tab against the backend stand-in: the SD form loads its
 * model categories (the first model chosen by default), shapes, samplers, default and negative prompts, and a make passes the prompt
 * check and opens the making page with the form's picture request; the MJ form loads its shapes,
 * style categories and default prompt; the LoRA chosen in the SD form's magic presets goes with its make; a
 * non-member's MJ make is the trial make, which ends in its trial result.
 */
@RunWith(RobolectricTestRunner.class)
public class MakeArtFragmentTest {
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

    /** ARouter keeps the Application of the first test that initialised it; route from this one. */
    @Before
    public void routeFromThisApplication() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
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

    private static void awaitQuietly(BooleanSupplier condition) {
        try {
            await(condition);
        } catch (AssertionError stillWaiting) {
            // the caller waits again
        }
    }

    private ActivityController<MainActivity> mainScreen;

    /** Its make receiver (process-wide LocalBroadcastManager) would take a later test's make. */
    @After
    public void closeTheMainScreen() {
        if (mainScreen != null) mainScreen.pause().stop().destroy();
    }

    /** The form as the app shows it: on the AI painting tab of the main screen. */
    private <T extends Fragment> T show(Class<T> type) {
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        main.findViewById(com.elvivan.aipaint.R.id.aihuahua).performClick();
        Fragment[] form = new Fragment[1];
        await(() -> {
            for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
                if (!(tab instanceof AiPaintFatherFragment)) continue;
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(page) && page.getView() != null) form[0] = page;
                }
            }
            return form[0] != null;
        });
        return type.cast(form[0]);
    }

    private static Store.User logIn() {
        return logIn("13800138000");
    }

    /** A user of its own: another test of the class may have made 13800138000 a member. */
    private static Store.User logIn(String phone) {
        Store.User user = server.store().login(phone, "test", null);
        UserInfoBean bean = new UserInfoBean();
        bean.token = user.token;
        bean.id = user.id;
        AppSettings.saveUserInfo(true, bean);
        return user;
    }

    @Test
    public void sdFormLoadsItsDataAndAMakeOpensTheMakingPage() {
        logIn();
        MakeArtFragment form = show(MakeArtFragment.class);
        FragmentActivity host = form.requireActivity();
        FragmentMakeArtBinding binding = form.getViewBinding();

        await(() -> binding.viewpagerMagic.getAdapter() != null && binding.viewpagerMagic.getAdapter().getItemCount() == 2);
        await(() -> binding.haofuListView.getAdapter().getItemCount() == 2);
        await(() -> "Euler a".contentEquals(binding.txtSampler.getText()));
        await(() -> binding.tagflowLayout.getVisibility() == View.VISIBLE);
        await(() -> binding.editPrompt.getHint() != null && "一只在星空下奔跑的小猫".contentEquals(binding.editPrompt.getHint()));

        // untouched, the model list gives the form its default: the first page's first model
        await(() -> "油画".contentEquals(binding.txtStyleName.getText()));

        // the dice fills in a feed work's prompt (the first, then the one after it)
        binding.randomInput.performClick();
        await(() -> "小镇，星空，油画".contentEquals(binding.editPrompt.getText()));

        AppSettings.setMakingState(-1); // no other picture is being made
        binding.editPrompt.setText("一座雪山下的湖泊");
        binding.startMake.performClick();
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent making = shadowOf(host).getNextStartedActivity();
        assertEquals(ArtMakingActivity.class.getName(), making.getComponent().getClassName());
        HomeRecycleViewBean request = (HomeRecycleViewBean) making.getSerializableExtra("data");
        assertNotNull(request);
        assertEquals("一座雪山下的湖泊", request.show_tips);
        assertEquals(1, request.from);
        assertEquals("Euler a", request.sampler);
        assertEquals(1, request.style_id);
    }

    @Test
    public void mjFormLoadsItsShapesStylesAndPrompt() {
        logIn(); // the main screen comes after a login
        MidJourFragment form = show(MidJourFragment.class);
        FragmentMidjourBinding binding = form.getViewBinding();

        await(() -> binding.haofuListView.getAdapter().getItemCount() == 2);
        await(() -> binding.viewpagerMagic.getAdapter() != null && binding.viewpagerMagic.getAdapter().getItemCount() == 2);
        // the first category's page shows its MJ styles (get_mj_style_model, cid 1)
        await(() -> {
            View grid = form.getView().findViewById(R.id.recyclerView);
            return grid != null && ((androidx.recyclerview.widget.RecyclerView) grid).getAdapter().getItemCount() == 2;
        });
    }

    /** A top-level member's MJ make runs on the making page until it shows its picture. */
    @Test
    public void mjMakeEndsInItsResult() {
        Store.User user = logIn();
        user.level = 700;
        user.vipUntil = server.store().now() + 86_400_000L;
        AppSettings.setMember(true);
        AppSettings.setUser_level(700);
        AppSettings.setMakingState(-1);
        MidJourFragment form = show(MidJourFragment.class);
        FragmentActivity host = form.requireActivity();
        FragmentMidjourBinding binding = form.getViewBinding();
        await(() -> binding.haofuListView.getAdapter().getItemCount() == 2);
        binding.styleEdit.setText("a lighthouse at dawn");
        binding.startMake.performClick();
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent making = shadowOf(host).getNextStartedActivity();
        assertEquals(4, ((HomeRecycleViewBean) making.getSerializableExtra("data")).from);

        ActivityController<ArtMakingActivity> makingPage = Robolectric.buildActivity(ArtMakingActivity.class, making).setup();
        ArtMakingActivity page = makingPage.get();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        org.robolectric.android.controller.ServiceController<MakeArtService> maker = Robolectric.buildService(MakeArtService.class, service).create().startCommand(0, 1);
        for (int i = 0; i < 3 && !"100%".contentEquals(page.binding.txtPrecent.getText()); i++) {
            awaitQuietly(() -> "100%".contentEquals(page.binding.txtPrecent.getText()));
        }
        assertEquals("100%", page.binding.txtPrecent.getText().toString());
        assertEquals(View.VISIBLE, page.binding.imageSuccess.getVisibility());
        assertTrue(page.binding.imageSuccess.hasOnClickListeners()); // the shown result opens its viewer
        maker.destroy(); // neither answers a later test's makes
        makingPage.destroy();
        AppSettings.setMember(false);
    }

    /** The MJ form's reference popup: tapping its picture asks the permissions and opens the gallery. */
    @Test
    public void mjReferencePictureOpensTheGallery() throws Exception {
        logIn(); // the main screen comes after a login
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // PictureSelector keeps its last start's time in a static field, but each test's clock starts again at zero
        Field lastStart = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastStart.setAccessible(true);
        lastStart.setLong(null, 0);
        MidJourFragment form = show(MidJourFragment.class);
        FragmentActivity host = form.requireActivity();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // its double-tap guard
        form.getViewBinding().imageReference.performClick();
        await(() -> host.getWindow().getDecorView().findViewById(R.id.image_target) != null);
        host.getWindow().getDecorView().findViewById(R.id.image_target).performClick();
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        lastStart.setLong(null, 0);
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** A logged-in non-member with no true make left taps a trial prompt: the guide leads to the
     *  trial make of that prompt's work, which ends in its trial result. */
    @Test
    public void aNonMembersTrialPromptEndsInItsTrialResult() {
        logIn().used.put("use_free_num", 1); // its one free true make made
        MakeArtFragment form = show(MakeArtFragment.class);
        FragmentActivity host = form.requireActivity();
        FragmentMakeArtBinding binding = form.getViewBinding();
        await(() -> binding.keysListView.getAdapter().getItemCount() > 0 && AppSettings.isTrialFrom(1));
        binding.keysListView.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> host.getWindow().getDecorView().findViewById(R.id.btn) != null);
        host.getWindow().getDecorView().findViewById(R.id.btn).performClick();

        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent making = shadowOf(host).getNextStartedActivity();
        assertEquals(ArtMakingActivity.class.getName(), making.getComponent().getClassName());
        HomeRecycleViewBean trial = (HomeRecycleViewBean) making.getSerializableExtra("data");
        assertEquals("1", trial.file_ids); // the first prompt is the feed's work 1
        assertEquals(2, trial.free_type);
        assertEquals(4, trial.process.size());

        ActivityController<ArtMakingActivity> makingPage = Robolectric.buildActivity(ArtMakingActivity.class, making).setup();
        ArtMakingActivity page = makingPage.get();
        assertEquals(View.GONE, page.binding.groupFalseResult.getVisibility()); // shown with the trial result only
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        org.robolectric.android.controller.ServiceController<MakeArtService> maker = Robolectric.buildService(MakeArtService.class, service).create().startCommand(0, 1);
        for (int i = 0; i < 3 && page.binding.groupFalseResult.getVisibility() != View.VISIBLE; i++) {
            awaitQuietly(() -> page.binding.groupFalseResult.getVisibility() == View.VISIBLE);
        }
        assertEquals(View.VISIBLE, page.binding.groupFalseResult.getVisibility());
        assertEquals("100%", page.binding.txtPrecent.getText().toString());
        maker.destroy();
        makingPage.destroy();
    }

    /** The list item that shows this text, or null. */
    private static View item(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View item = view;
            while (item.getParent() instanceof View && !(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
            return item.getParent() instanceof RecyclerView ? item : null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = item(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The making page of the make the form started, with its service started as Android would. */
    private static ActivityController<ArtMakingActivity> makingPage(FragmentActivity host,
            org.robolectric.android.controller.ServiceController<?>[] maker) {
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent making = shadowOf(host).getNextStartedActivity();
        assertEquals(ArtMakingActivity.class.getName(), making.getComponent().getClassName());
        ActivityController<ArtMakingActivity> page = Robolectric.buildActivity(ArtMakingActivity.class, making).setup();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        maker[0] = Robolectric.buildService(MakeArtService.class, service).create().startCommand(0, 1);
        return page;
    }

    @Test
    public void theLoraChosenInTheMagicPresetsGoesWithTheSdMake() {
        logIn("13900005701");
        Robolectric.buildIntentService(com.elvivan.aipaint.service.InitThirdOriginIntentService.class, new Intent()).handleIntent(); // the SDK start after consent
        MakeArtFragment form = show(MakeArtFragment.class);
        FragmentMakeArtBinding binding = form.getViewBinding();
        View decor = form.requireActivity().getWindow().getDecorView();
        await(AppSettings::isTrialEnded); // its one free true make is known
        binding.choiseStyle.performClick();
        await(() -> item(decor, "汉服") != null);
        item(decor, "汉服").performClick();
        decor.findViewById(R.id.image_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("汉服", binding.choiseStyleSelected.getText().toString());

        AppSettings.setMakingState(-1); // no other picture is being made
        AppSettings.setTaskId(null);
        binding.editPrompt.setText("穿汉服的少女站在桥上");
        binding.startMake.performClick();
        org.robolectric.android.controller.ServiceController<?>[] maker = new org.robolectric.android.controller.ServiceController<?>[1];
        ActivityController<ArtMakingActivity> page = makingPage(form.requireActivity(), maker);
        await(() -> AppSettings.getTaskId() != null && AppSettings.getTaskId().startsWith("sd")); // the make's task
        synchronized (server.store()) {
            JsonObject task = server.store().table("sd_tasks").stream()
                    .filter(t -> t.get("task_id").getAsString().equals(AppSettings.getTaskId())).findFirst().get();
            assertEquals("3", task.get("lora_ids").getAsString()); // 汉服
        }
        maker[0].destroy(); // neither answers a later test's makes
        page.destroy();
    }

    @Test
    public void aNonMembersMjMakeEndsInItsTrialResult() {
        logIn("13900005702");
        MidJourFragment form = show(MidJourFragment.class);
        AppSettings.setMakingState(-1);
        form.getViewBinding().styleEdit.setText("a lighthouse by the sea at dusk");
        form.getViewBinding().startMake.performClick();
        org.robolectric.android.controller.ServiceController<?>[] maker = new org.robolectric.android.controller.ServiceController<?>[1];
        ActivityController<ArtMakingActivity> page = makingPage(form.requireActivity(), maker);
        assertEquals(4, ((HomeRecycleViewBean) page.get().getIntent().getSerializableExtra("data")).free_type);
        for (int i = 0; i < 3 && page.get().binding.groupFalseResult.getVisibility() != View.VISIBLE; i++) {
            awaitQuietly(() -> page.get().binding.groupFalseResult.getVisibility() == View.VISIBLE);
        }
        assertEquals(View.VISIBLE, page.get().binding.groupFalseResult.getVisibility());
        assertEquals("100%", page.get().binding.txtPrecent.getText().toString());
        maker[0].destroy(); // neither answers a later test's makes
        page.destroy();
    }
}
