/*
 * Tests the course feature against a local backend server. The course list is checked through its
 * presenter with a recording view. The detail screen is checked through a real activity, for a
 * course with lessons that is bought through the WeChat pay popup, and for a course with none. The
 * await helper drives the main looper while waiting for background answers.
 */
package com.dorveren.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.dorveren.course.activity.LCCourseDetailActivity;
import com.dorveren.course.bean.CourseListItemBean;
import com.dorveren.course.presenter.CourseListPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import contract.CourseContract;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;

/** Painting courses: the course list from the backend stand-in, and a course's detail screen. */
@RunWith(RobolectricTestRunner.class)
public class CourseTest {
    private BackendServer server;

    /**
     * Records each page the presenter delivers; the other view calls are ignored.
     */
    static class ListView implements CourseContract.IView, LifecycleOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        final List<BasePagingBean<CourseListItemBean>> pages = new ArrayList<>();

        ListView() {
            // Set to RESUMED at once, so this owner reports an active lifecycle from the start.
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull @Override public Lifecycle getLifecycle() { return lifecycle; }
        @Override public Context getContext() { return RuntimeEnvironment.getApplication(); }
        @Override public LifecycleOwner getLifecycleOwner() { return this; }
        @Override public void showLoading(String msg) {}
        @Override public void dismissLoading() {}
        @Override public void showLoadingDialog(String msg, boolean isDismissOnPressed) {}
        @Override public void showLoadingDialog(String msg) {}
        @Override public void hideLoadingDialog() {}
        @Override public void showErrorMessage(String msg) {}
        @Override public void showToast(String message) {}
        @Override public void showCourseList(BasePagingBean<CourseListItemBean> data) { pages.add(data); }
    }

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        HttpConfig.baseUrl = server.baseUrl().replaceAll("/$", "");
    }

    @After
    public void tearDown() {
        // The detail tests set a login token, so it is cleared here to keep it out of later tests.
        HttpConfig.setToken("");
        server.stop();
    }

    /**
     * Polls for up to ten seconds of wall time. Each round idles the main looper, so that
     * callbacks posted by network threads run. The final assert fails the test on a timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    @Test
    public void courseListLoadsFromTheBackend() throws Exception {
        ListView view = new ListView();
        CourseListPresenter presenter = new CourseListPresenter();
        presenter.attachView(view);

        presenter.loadCourseList(1);
        // Waits for exactly one page, the answer to the single request for page 1.
        await(() -> view.pages.size() == 1);
        BasePagingBean<CourseListItemBean> page = view.pages.get(0);
        assertEquals(3, page.getData().size());
        CourseListItemBean first = page.getData().get(0);
        assertEquals("AI绘画入门", first.title);
        assertEquals("9.90", first.money);
        assertEquals(1, first.type);
        assertEquals(2, first.desc.size());
        // The cover image URL points back at the local server.
        assertTrue(first.cover_image.startsWith(server.baseUrl()));
        assertFalse(page.hasNextPage());
    }

    /** The shown view whose text is {@code text}, or null. */
    private static android.view.View shownText(android.view.View v, String text) {
        // A depth-first search that returns the first TextView shown with exactly this text, so a
        // hidden view with the same text is skipped.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (!(v instanceof android.view.ViewGroup)) return null;
        for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View found = shownText(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void courseDetailShowsTheLessonsWithOnlyTheFirstOpenUntilBought() throws Exception {
        // Reads and changes to the store are done under its lock, since the server reaches it from
        // its own threads.
        synchronized (server.store()) {
            HttpConfig.setToken(server.store().login("13900007777", "", null).token);
        }
        CourseListItemBean item = new CourseListItemBean();
        item.id = 1;
        item.type = 2; // a paid course
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, LCCourseDetailActivity.class).putExtra("data", item);
        // setup drives the activity through create, start and resume, so its course request starts
        // here.
        LCCourseDetailActivity activity = Robolectric.buildActivity(LCCourseDetailActivity.class, intent).setup().get();

        TextView title = activity.findViewById(R.id.video_title);
        await(() -> "AI绘画入门".contentEquals(title.getText()));
        assertEquals("目录（3)", ((TextView) activity.findViewById(R.id.video_num)).getText().toString());
        assertEquals("1280人学习", ((TextView) activity.findViewById(R.id.video_learner_num)).getText().toString());
        RecyclerView lessons = activity.findViewById(R.id.recyclerView);
        assertEquals(3, lessons.getAdapter().getItemCount());
        // not bought: the pay button shows and only the first lesson is open
        assertTrue(activity.findViewById(R.id.pay_ok).isShown());
        assertEquals(0, ((com.dorveren.course.adapter.LCCourseDetailListAdapter) lessons.getAdapter()).getAccessMode());

        // buying it: the pay popup (WeChat chosen) makes the order, which stays unpaid
        activity.findViewById(R.id.pay_ok).performClick();
        android.view.View[] confirm = new android.view.View[1];
        // The lambda cannot assign a local, so it stores the found view in a one-element array.
        await(() -> (confirm[0] = shownText(activity.getWindow().getDecorView(), "确认支付")) != null);
        confirm[0].performClick();
        // The order request reaches the server, and the recorded entry shows the order still
        // unpaid.
        await(() -> server.recorded("/index/order/wxpayCourse").size() == 1);
        assertEquals("unpaid", server.recorded("/index/order/wxpayCourse").get(0).get("status"));
        // The toast text says WeChat is not installed or is too old, which is expected where no
        // WeChat app exists.
        await(() -> "未安装微信或微信版本过低".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void courseDetailOpensForACourseWhoseLessonsAreNotUpYet() throws Exception {
        synchronized (server.store()) {
            HttpConfig.setToken(server.store().login("13900007778", "", null).token);
            // Removes course 2's lessons under the store lock, so the detail request gets an empty
            // lesson list.
            server.store().table("classhours").removeIf(h -> h.get("cid").getAsLong() == 2);
        }
        CourseListItemBean item = new CourseListItemBean();
        item.id = 2;
        item.type = 2;
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, LCCourseDetailActivity.class).putExtra("data", item);
        LCCourseDetailActivity activity = Robolectric.buildActivity(LCCourseDetailActivity.class, intent).setup().get();

        TextView title = activity.findViewById(R.id.video_title);
        await(() -> "提示词进阶".contentEquals(title.getText()));
        // One more idle lets any update queued after the title has been set, such as the lesson
        // list, run before the counts are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("目录（0)", ((TextView) activity.findViewById(R.id.video_num)).getText().toString());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // the course shows, not the load-failed page
        assertNull(activity.findViewById(R.id.refresh));
    }
}
