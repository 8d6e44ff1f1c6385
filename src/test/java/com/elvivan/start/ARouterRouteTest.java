/*
 * Starts ARouter in Robolectric, then loads the app's generated root and group tables itself to
 * list every route. Each path is completed through LogisticsCenter and must resolve to the table's
 * destination. Fragments must be created by navigation and activities must be known to the package
 * manager, so an activity missing from the manifest fails with its route path.
 */
package com.elvivan.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ARouter's own scan finds the generated route tables. */
@RunWith(RobolectricTestRunner.class)
public class ARouterRouteTest {
    /**
     * Paths that code in the build navigates to and whose screens are in the build (the splash opens
     * the guide). The other paths it names wait for their screens in src/pending.
     */
    private static final List<String> NAVIGATED = Arrays.asList("/guide/GuidePageActivity");

    /**
     * Every route of the generated tables resolves to its class: a routed fragment is made, a routed
     * activity is in the manifest.
     */
    @Test
    public void everyRouteResolvesAndItsActivityIsRegistered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter.init runs first so that build() and completion() below work on the routes its
        // own scan loaded.
        ARouter.init(app);
        // The root class is loaded by name because it is generated; its loadInto fills a map from
        // group name to group class.
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        ((IRouteRoot) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$app")
                .getDeclaredConstructor().newInstance()).loadInto(groups);
        // A TreeMap keeps routes sorted by path, so failures appear in a stable order.
        Map<String, RouteMeta> routes = new TreeMap<>();
        for (Class<? extends IRouteGroup> group : groups.values()) {
            group.getDeclaredConstructor().newInstance().loadInto(routes);
        }
        // An empty table means no generated routes were found at all.
        assertFalse(routes.isEmpty());
        for (String path : NAVIGATED) {
            assertTrue("no route for " + path, routes.containsKey(path));
        }

        PackageManager packageManager = app.getPackageManager();
        for (Map.Entry<String, RouteMeta> route : routes.entrySet()) {
            RouteMeta meta = route.getValue();
            Postcard postcard = ARouter.getInstance().build(route.getKey());
            LogisticsCenter.completion(postcard);
            // The route path serves as the failure message.
            assertEquals(route.getKey(), meta.getDestination(), postcard.getDestination());
            if (meta.getType() == RouteType.FRAGMENT) {
                // A fresh postcard is built for navigation, separate from the one completed above.
                assertNotNull(route.getKey(), ARouter.getInstance().build(route.getKey()).navigation());
            }
            if (meta.getType() == RouteType.ACTIVITY) {
                try {
                    // getActivityInfo throws NameNotFoundException when the component is not
                    // declared in the manifest.
                    packageManager.getActivityInfo(new ComponentName(app, meta.getDestination()), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    throw new AssertionError(route.getKey() + ": " + meta.getDestination().getName()
                            + " is not registered in src/main/AndroidManifest.xml", e);
                }
            }
        }
    }
}
