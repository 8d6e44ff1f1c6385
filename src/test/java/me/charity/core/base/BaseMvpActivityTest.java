/*
 * Builds a BaseMvpActivity subclass with Robolectric, putting a presenter in through the generated
 * members injector before the lifecycle starts. After that the test talks to the screen only
 * through presenter.getView(). TabScreen adds nothing but an AppCompat theme; the binding type
 * parameter decides which layout is inflated. The test checks the layout and the attached view,
 * shows and hides the loading popup, and sends an error that must appear as a toast.
 */
package me.charity.core.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import me.charity.core.R;
import me.charity.core.base.activity.BaseActivity_MembersInjector;
import me.charity.core.base.activity.BaseMvpActivity;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.BaseView;
import me.charity.core.databinding.LayoutTabBinding;

/**
 * A screen built on BaseMvpActivity: its binding comes from the generic type, its presenter is
 * attached on create and reaches the screen through the view, and the presenter's loading and
 * error calls show and hide the loading popup and toast the message.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseMvpActivityTest {

    public static class TabScreen extends BaseMvpActivity<LayoutTabBinding, BaseView, BasePresenter<BaseView>>
            implements BaseView {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // Set before super.onCreate so the AppCompat theme is in place before any view is
            // inflated.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    @Before
    public void initRouter() {
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void presenterLoadingAndErrorReachTheScreen() {
        ActivityController<TabScreen> controller = Robolectric.buildActivity(TabScreen.class);
        BasePresenter<BaseView> presenter = new BasePresenter<>();
        // Injected on controller.get() before setup(), so the field already holds the presenter
        // when onCreate runs and attaches it.
        BaseActivity_MembersInjector.injectMPresenter(controller.get(), presenter);
        TabScreen screen = controller.setup().get();

        assertNotNull(screen.findViewById(R.id.tv_tab_title));
        // The presenter's view is the activity itself, so the screen is also the lifecycle owner
        // the presenter sees.
        assertSame(screen, presenter.getView().getLifecycleOwner());

        presenter.getView().showLoading("请稍后");
        // Idles the main looper so the popup that showLoading posts is attached before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = screen.findViewById(android.R.id.content);
        // Takes the popup as the last child of the content frame, which relies on it being the
        // most recently added view.
        View popup = content.getChildAt(content.getChildCount() - 1);
        TextView title = popup.findViewById(R.id.tv_title);
        assertEquals("请稍后", title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());

        presenter.getView().hideLoading();
        // No idle is needed here: the popup is already off the window when hideLoading returns.
        assertFalse(popup.isAttachedToWindow());

        presenter.getView().showError("网络错误");
        shadowOf(Looper.getMainLooper()).idle();
        // The toast is posted to the main looper, so it is checked only after idling.
        assertTrue(ShadowToast.showedToast("网络错误"));
    }
}
