/*
 * Starts a local BackendServer on a free port and points both the app.baseUrl system property and
 * HttpConfig.baseUrl at it. It then builds NormalQuestionActivity and waits until the list adapter
 * fills, checking the list size, the first question's name and that id 3 is left out. Next it
 * drives an AgreementPresenter through a reflective proxy view to fetch that first question's
 * detail and check its answer text. Each wait advances the paused main looper and sleeps in real
 * time, so that responses from network threads get delivered.
 */
package com.elvivan.module.common.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.module.common.bean.NormalQuestionBean;
import com.elvivan.module.common.databinding.ActivityNormalQuestionBinding;
import com.elvivan.module.common.home.adapter.NormalQuestionListAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.elvivan.aipaint.entrance.presenter.AgreementPresenter;
import com.elvivan.module.common.bean.RichTextBean;
import contract.AgreementContract;

import me.charity.core.net.HttpConfig;
import stubserver.BackendServer;

/** The common questions page lists the backend's questions of the first kind. */
@RunWith(RobolectricTestRunner.class)
public class NormalQuestionActivityTest {
    /**
     * Shared by the class's one test: started before it and stopped after it.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        // Port 0 lets the server take any free port, so the URL is only known from baseUrl() after
        // the start.
        server = BackendServer.start(0);
        String base = server.baseUrl().replaceAll("/$", "");
        System.setProperty("app.baseUrl", base);
        HttpConfig.baseUrl = base;
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void listsTheQuestionsOfTheFirstKind() throws InterruptedException {
        NormalQuestionActivity activity = Robolectric.buildActivity(NormalQuestionActivity.class).setup().get();
        RecyclerView list = ((ActivityNormalQuestionBinding) activity.binding).recyclerView;
        NormalQuestionListAdapter adapter = (NormalQuestionListAdapter) list.getAdapter();
        // At most 200 rounds, and each round advances the looper by 100 ms and sleeps 20 ms. The
        // loop exits as soon as data appears; if nothing arrives, the size assertion below fails.
        for (int i = 0; i < 200 && adapter.getData().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(2, adapter.getData().size());
        NormalQuestionBean first = adapter.getData().get(0);
        assertEquals("生成的图片可以商用吗？", first.name);
        // The backend holds a question with id 3 as well, and this list must not show it.
        assertTrue(adapter.getData().stream().noneMatch(q -> q.id == 3));

        // a tapped question opens the rich-text page (its AgreementPresenter) on its answer
        List<RichTextBean> shown = new CopyOnWriteArrayList<>();
        AgreementPresenter presenter = new AgreementPresenter();
        // The handler records each showRichText argument. Any method whose name contains
        // "lifecycle", in any case, gets the running activity back. Every other call returns null,
        // so a view method with a primitive return type would throw if the presenter called it.
        presenter.attachView((AgreementContract.AgreementView) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {AgreementContract.AgreementView.class}, (p, m, a) -> {
                    if (m.getName().equals("showRichText")) shown.add((RichTextBean) a[0]);
                    return m.getName().toLowerCase().contains("lifecycle") ? activity : null;
                }));
        // Asks for the detail of the first listed question, so the answer checked below belongs to
        // it.
        presenter.getQuestionDetail(first.id);
        for (int i = 0; i < 200 && shown.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // shown.get(0) throws if no rich text arrived in time; the content is also the failure
        // message, so a mismatch prints the text that was shown.
        assertTrue(shown.get(0).content, shown.get(0).content.contains("个人作品可自由使用"));
    }
}
