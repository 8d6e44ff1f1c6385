/*
 * Exercises the character painting page as it sits in MainActivity: show() builds the main screen,
 * taps the AI painting tab, waits for the tab's child GalleryFragment, then taps that page's tab
 * in the strip. Each test gets a fresh BackendServer. setUp also re-points ARouter's static
 * context at this test's Application through reflection. The member case follows a start click
 * into the started intent, builds ArtMakingActivity from it and runs MakeArtService by hand until
 * the result shows. tearDown destroys the main screen, clears the member flag and stops the
 * server, so no receiver, flag or server carries into the next test.
 */
package com.elvivan.aipaint.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elvivan.aipaint.databinding.FragmentGalleryBinding;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.aipaint.tab_aipaint.AiPaintFatherFragment;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.home.activity.ArtMakingActivity;
import com.elvivan.module.common.mine.activity.VIPCenterActivity;
import com.elvivan.module.common.service.MakeArtService;
import com.elvivan.module.common.util.AppSettings;
import com.lxj.xpopup.core.BasePopupView;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;
import stubserver.Req;

/**
 * The character painting page against the backend stand-in: it lists the server's characters,
 * models and recommended words; "start" sends a non-member to the VIP centre and a member's
 * character, model and words to the making page, which makes the picture and shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryFragmentTest {
    /**
     * A new server per test, so routes overridden by one test never reach another.
     */
    private BackendServer server;
    /**
     * Kept so tearDown can take the main screen through pause, stop and destroy.
     */
    private org.robolectric.android.controller.ActivityController<MainActivity> mainScreen;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        // HttpConfig.baseUrl is static; this points it at this test's server with the trailing
        // slash removed.
        HttpConfig.baseUrl = server.baseUrl().replaceAll("/$", "");
        // ARouter keeps the Application of the first test that initialised it; route from this one
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // The field is static, so set is called with a null target.
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        if (mainScreen != null) mainScreen.pause().stop().destroy(); // its make receiver (process-wide LocalBroadcastManager) would take a later test's make
        // The first test switches to member partway through; clearing it lets the next test start
        // as a non-member.
        AppSettings.setMember(false);
        server.stop();
    }

    /**
     * Same polling as elsewhere: up to 200 rounds of 100 ms looper time plus 20 ms real sleep,
     * then an assert. Here an interrupt propagates instead of being swallowed.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The page as the app shows it: on the AI painting tab of the main screen. */
    private GalleryFragment show() throws InterruptedException {
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        main.findViewById(com.elvivan.aipaint.R.id.aihuahua).performClick();
        // One-element arrays let the await lambda below store what it finds, since captured locals
        // must be effectively final.
        Fragment[] tab = new Fragment[1];
        GalleryFragment[] page = new GalleryFragment[1];
        await(() -> {
            for (Fragment shown : main.getSupportFragmentManager().getFragments()) {
                if (shown instanceof AiPaintFatherFragment) tab[0] = shown;
            }
            // Until the painting tab fragment exists, an empty list is iterated, so the lambda
            // returns false rather than throwing.
            for (Fragment child : tab[0] == null ? new ArrayList<Fragment>() : tab[0].getChildFragmentManager().getFragments()) {
                // A child counts only once its view exists, since getViewBinding is read right
                // after show returns.
                if (child instanceof GalleryFragment && child.getView() != null) page[0] = (GalleryFragment) child;
            }
            return page[0] != null;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the tab settles on its first page
        ArrayList<View> titles = new ArrayList<>(); // the user taps the page's tab
        // Collects views in the tab strip whose text matches the page title.
        tab[0].requireView().findViewById(com.elvivan.aipaint.R.id.sliding_tab_layout).findViewsWithText(titles, "同款人物", View.FIND_VIEWS_WITH_TEXT);
        ((View) titles.get(0).getParent().getParent()).performClick();
        // The click on the grandparent of the first matching text view is what selects the page.
        return page[0];
    }

    @Test
    public void listsTheServersCharactersAndStartsAMemberPicture() throws Exception {
        com.elvivan.module.common.bean.UserInfoBean me = new com.elvivan.module.common.bean.UserInfoBean();
        // The token comes from logging the phone in on the server's own store, so calls from the
        // page authenticate as that user.
        me.token = server.store().login("13800138000", "test", null).token;
        AppSettings.saveUserInfo(true, me); // the main screen comes after a login
        GalleryFragment page = show();
        FragmentActivity host = page.requireActivity();
        FragmentGalleryBinding binding = page.getViewBinding();

        // The server lists three characters; the IP/character summary and first name are checked
        // once they load.
        await(() -> binding.tagflowLayout.getAdapter() != null && binding.tagflowLayout.getAdapter().getCount() == 3);
        await(() -> "已收录IP2个，角色3个".contentEquals(binding.txtIp.getText()));
        assertEquals("小青", binding.txtName.getText().toString());
        // Three models must load and the selected model's label must be set before the choices
        // below are made.
        await(() -> binding.styleRecyclerview.getAdapter().getItemCount() == 3 && "油画".contentEquals(binding.choiseStyleSelected.getText()));
        await(() -> binding.tagflowLayoutRecommend.getAdapter() != null);
        assertEquals(2, binding.tagflowLayoutRecommend.getAdapter().getCount());

        // Tapping the third character changes the displayed name at once, with no server round
        // trip.
        binding.tagflowLayout.getChildAt(2).performClick(); // another character
        assertEquals("星野", binding.txtName.getText().toString());
        binding.tagflowLayoutRecommend.getChildAt(1).performClick(); // a recommended word
        // The tapped recommended word appears in the scroll row wrapped in double parentheses.
        assertEquals("((长发))", ((android.widget.TextView) binding.tagflowLayoutRecommendScroll.getChildAt(0)
                .findViewById(com.elvivan.aipaint.R.id.content)).getText().toString());

        binding.startMake.performClick(); // not a member
        Intent next = shadowOf(host).getNextStartedActivity();
        // As a non-member, start opens VIPCenterActivity rather than the making page.
        assertEquals(VIPCenterActivity.class.getName(), next.getComponent().getClassName());

        AppSettings.setMember(true);
        AppSettings.setGeneratingStatus(-1); // no other picture is being made
        binding.startMake.performClick();
        next = shadowOf(host).getNextStartedActivity();
        assertEquals(ArtMakingActivity.class.getName(), next.getComponent().getClassName());
        // The making request travels as the serializable "data" extra. The asserts check that the
        // tapped word, the chosen character, model id 1 and source value 2 were carried over.
        HomeRecycleViewBean request = (HomeRecycleViewBean) next.getSerializableExtra("data");
        assertEquals("长发", request.show_tips);
        assertTrue(request.lora_ids.contains("星野"));
        assertEquals(1, request.style_id);
        assertEquals(2, request.from);
        // the making page makes it and shows the picture
        org.robolectric.android.controller.ActivityController<ArtMakingActivity> makingPage = Robolectric.buildActivity(ArtMakingActivity.class, next).setup();
        ArtMakingActivity making = makingPage.get();
        org.robolectric.android.controller.ServiceController<MakeArtService> service = Robolectric.buildService(MakeArtService.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        // Both the success image and the result group must be visible, meaning the picture came
        // back and is shown.
        await(() -> making.binding.imageSuccess.getVisibility() == android.view.View.VISIBLE
                && making.binding.groupResult.getVisibility() == android.view.View.VISIBLE);
        service.destroy(); // neither answers a later test's makes
        makingPage.destroy();

        server.stop(); // "change the words" without the server: the words on screen stay, the spinner stops
        binding.changeKeysText.performClick();
        // The refresh icon's animation is cleared when the request ends, here by failure. The
        // recommendations still count 2.
        await(() -> binding.changeKeysImage.getAnimation() == null);
        assertEquals(2, binding.tagflowLayoutRecommend.getAdapter().getCount());
    }

    /** A member starts a picture while the server lists no models: the making page opens without a model. */
    @Test
    public void aMemberStartsAPictureWhenTheServerListsNoModels() throws Exception {
        // Overrides the models route to answer with an empty list; the start click must still open
        // the making page.
        server.route("/index/painting_new/getPaintingModels", r -> new ArrayList<>());
        com.elvivan.module.common.bean.UserInfoBean me = new com.elvivan.module.common.bean.UserInfoBean();
        me.token = server.store().login("13800138001", "test", null).token;
        AppSettings.saveUserInfo(true, me);
        GalleryFragment page = show();
        FragmentActivity host = page.requireActivity();
        FragmentGalleryBinding binding = page.getViewBinding();
        await(() -> binding.tagflowLayout.getAdapter() != null && binding.tagflowLayout.getAdapter().getCount() == 3);

        AppSettings.setMember(true);
        AppSettings.setGeneratingStatus(-1);
        binding.startMake.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ArtMakingActivity.class.getName(), next.getComponent().getClassName());
        // With no models, the request still opens the making page with source value 2.
        assertEquals(2, ((HomeRecycleViewBean) next.getSerializableExtra("data")).from);
    }

    @Test
    public void theCharactersLoadingGoesAwayWhenTheListKeepsFailing() throws Exception {
        // A one-element array so the route lambda, which runs off the test thread, can report that
        // the list was requested.
        boolean[] asked = new boolean[1];
        server.route("/index/painting/character_recommend", r -> {
            asked[0] = true;
            // Every request for the character list fails with HTTP 500 and a server message.
            throw new Req.ApiError(500, "服务器开小差了");
        });
        TestScheduler clock = new TestScheduler();
        // Replaces RxJava's computation scheduler with a TestScheduler, so delays and retries on
        // it move only when the test advances the clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            ViewGroup content = show().requireActivity().findViewById(android.R.id.content);
            await(() -> asked[0]);
            await(() -> {
                // Each poll moves the virtual clock 5 s; over 200 polls that is up to 1000 s of
                // virtual time for retries to run out.
                clock.advanceTimeBy(5, TimeUnit.SECONDS);
                for (int i = 0; i < content.getChildCount(); i++) {
                    // A shown BasePopupView in the content root is taken as the loading popup
                    // still up, so the wait goes on.
                    if (content.getChildAt(i) instanceof BasePopupView && ((BasePopupView) content.getChildAt(i)).isShow()) return false;
                }
                return true;
            });
        } finally {
            // Restored in finally, so a failed assert does not leave later tests on the test
            // clock.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }
}
