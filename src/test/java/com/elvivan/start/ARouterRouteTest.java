package com.elvivan.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.implement_module_norbezo.meis.templistsimple.TempListActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ARouter's own scan finds the generated route tables, and a path starts the activity routed at it. */
@RunWith(RobolectricTestRunner.class)
public class ARouterRouteTest {
    @Test
    public void routePathStartsItsActivity() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
        ARouter.getInstance().build("/norbezo/TempListActivity").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity started for /norbezo/TempListActivity", started);
        assertEquals(TempListActivity.class.getName(), started.getComponent().getClassName());
    }
}
