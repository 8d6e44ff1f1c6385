/*
 * Adds a BaseBindingFragment subclass to a real activity and checks that the base class calls its
 * view set-up hooks in a fixed order and builds the view from the binding. Screen appends each
 * hook's name to calls and, inside initViews, keeps whatever createBinding returns in seen.
 * commitNow runs the whole fragment set-up before the assertions.
 */
package me.charity.core.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.charity.core.base.fragment.BaseBindingFragment;
import me.charity.core.databinding.LayoutTabBinding;

/**
 * A fragment's view set-up hooks run once its view is made, in order, with the binding in place:
 * initView, then the older screens' onInitView and initViews, then initData and bindListeners.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseBindingFragmentHooksTest {

    public static class Screen extends BaseBindingFragment<LayoutTabBinding> {
        final List<String> calls = new ArrayList<>();
        LayoutTabBinding seen;

        @Override protected void initView() { calls.add("initView"); }
        @Override protected void onInitView() { calls.add("onInitView"); }
        /**
         * The assertSame on seen holds only if createBinding returns the binding the base already
         * holds, not a fresh inflation.
         */
        @Override public void initViews() { calls.add("initViews"); seen = createBinding(); }
        @Override protected void initData() { calls.add("initData"); }
        @Override protected void bindListeners() { calls.add("bindListeners"); }
    }

    @Test
    public void viewHooksRunInOrderWithTheBinding() {
        ARouter.init(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Screen screen = new Screen();
        // commitNow runs the transaction synchronously, so the view and every hook have run by the
        // next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();

        assertEquals(Arrays.asList("initView", "onInitView", "initViews", "initData", "bindListeners"), screen.calls);
        // Shows the binding seen inside initViews is the same object the fragment keeps
        // afterwards.
        assertSame(screen.getBinding(), screen.seen);
        // The fragment's view is the binding's root, so the layout is inflated only once, through
        // the binding.
        assertSame(screen.getBinding().getRoot(), screen.getView());
    }
}
