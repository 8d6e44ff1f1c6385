/*
 * Calls saveImage through PermissionsAspect's around advice the way woven code does, then looks at
 * what the activity shows. setUp gives the utility library the application and builds a fully
 * set-up FragmentActivity for each test. callSaveThroughAspect builds the join point and closure,
 * calls checkPermissions and idles the main looper so posted UI work runs. shownPopups collects
 * popup views attached directly under the content frame, and answerSystemRequest feeds a
 * permission result to a fragment looked up by its tag. The saves counter shows whether the
 * guarded method ran: in the granted case at once, in the missing case only after the grant, and
 * in the denied case never.
 */
package me.charity.core.aop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.core.BasePopupView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The permission gate before saving: a @Permissions method runs through PermissionsAspect as the
 * woven call sites run it (Factory.makeJP, an AroundClosure linked to the join point, aspectOf()).
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionsAspectTest {
    private FragmentActivity activity;
    private int saves;

    @Permissions({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void saveImage() {
        saves++;
    }

    /**
     * state[0] is the test instance, matching the array built in callSaveThroughAspect; run
     * ignores its args.
     */
    private static final class SaveClosure extends AroundClosure {
        SaveClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            ((PermissionsAspectTest) state[0]).saveImage();
            return null;
        }
    }

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private void callSaveThroughAspect() throws Exception {
        Factory factory = new Factory("PermissionsAspectTest.java", PermissionsAspectTest.class);
        JoinPoint.StaticPart staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "saveImage", "me.charity.core.aop.PermissionsAspectTest", "", "", "", "void"), 1);
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this);
        ProceedingJoinPoint proceedingJoinPoint = new SaveClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648);
        Permissions annotation = PermissionsAspectTest.class.getDeclaredMethod("saveImage").getAnnotation(Permissions.class);
        PermissionsAspect.aspectOf().checkPermissions(proceedingJoinPoint, annotation);
        // Idles the main looper so that any popup or deferred call the aspect posted has run
        // before the test inspects the screen.
        ShadowLooper.idleMainLooper();
    }

    private List<BasePopupView> shownPopups() {
        // Only direct children of android.R.id.content are counted, so a popup attached anywhere
        // else would not appear in the list.
        ViewGroup content = activity.findViewById(android.R.id.content);
        List<BasePopupView> popups = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof BasePopupView) popups.add((BasePopupView) child);
        }
        return popups;
    }

    private void answerSystemRequest(int result) {
        // Looks the request fragment up by its tag. If no fragment carries that tag, fragment is
        // null and the next line throws, so the tests call this only after the aspect has asked
        // for the permission.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("II1ililiI");
        // Passes a single result for the single permission straight to the fragment's callback,
        // standing in for the system dialog, then idles so the follow-up work runs.
        fragment.onRequestPermissionsResult(42, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{result});
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void grantedPermissionRunsTheMethodWithoutAnyPopup() throws Exception {
        // With the permission granted in the shadow application, the check passes and saveImage
        // runs at once without any request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        callSaveThroughAspect();

        assertEquals(1, saves);
        assertTrue(shownPopups().isEmpty());
    }

    @Test
    public void missingPermissionIsExplainedAndTheMethodWaitsForTheGrant() throws Exception {
        // Without the grant, the aspect shows the explanation popup and holds the call, so saves
        // is still 0.
        callSaveThroughAspect();

        assertEquals(0, saves);
        List<BasePopupView> popups = shownPopups();
        assertEquals(1, popups.size());
        assertTrue(popups.get(0) instanceof PermissonDesXpopup);

        // A grant delivered to the fragment releases the held call exactly once and removes the
        // explanation popup.
        answerSystemRequest(PackageManager.PERMISSION_GRANTED);

        assertEquals(1, saves);
        assertTrue(shownPopups().isEmpty());
    }

    @Test
    public void refusalWithoutRationaleSendsTheUserToSettingsInsteadOfRunning() throws Exception {
        callSaveThroughAspect();

        // A denial leaves saveImage unrun and replaces the explanation with a message popup whose
        // submit button reads 设置.
        answerSystemRequest(PackageManager.PERMISSION_DENIED);

        assertEquals(0, saves);
        List<BasePopupView> popups = shownPopups();
        assertEquals(1, popups.size());
        assertTrue(popups.get(0) instanceof MessageXPopup);
        TextView submit = popups.get(0).findViewById(me.charity.core.R.id.xpopup_remove);
        assertEquals("设置", submit.getText().toString());

        // Clicking that button starts the system app-details settings screen and dismisses the
        // popup.
        submit.performClick();

        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS",
                shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(popups.get(0).isShow());
    }
}
