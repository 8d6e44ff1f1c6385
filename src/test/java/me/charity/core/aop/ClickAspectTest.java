/*
 * Calls onClick through ClickAspect's around advice the way woven code would, so the single-click
 * guard can be tested without weaving. The click method builds an AspectJ method-execution join
 * point for onClick with the view as its only argument and wraps onClick in a closure linked to
 * that join point. It then hands both, with the @SingleClick annotation read from onClick, to the
 * advice. The clicks counter rises only when the advice lets the closure proceed, so its value
 * after each click shows which clicks got through.
 */
package me.charity.core.aop;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * The single-click guard: a woven-style call of a @SingleClick handler runs once per click, and a
 * repeat on the same view within the interval is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class ClickAspectTest {
    private int clicks;

    @SingleClick
    public void onClick(View view) {
        clicks++;
    }

    /**
     * Holds the test instance at state[0] and the view at state[1], the order click builds the
     * array in; run ignores its args and calls onClick directly.
     */
    private static final class ClickClosure extends AroundClosure {
        ClickClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            ((ClickAspectTest) state[0]).onClick((View) state[1]);
            return null;
        }
    }

    /**
     * Builds a new join point and closure on every call, so nothing is shared between clicks
     * except what the aspect itself keeps.
     */
    private void click(View view) throws Exception {
        Factory factory = new Factory("ClickAspectTest.java", ClickAspectTest.class);
        JoinPoint.StaticPart staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onClick", "me.charity.core.aop.ClickAspectTest", "android.view.View", "view", "", "void"), 1);
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
        ProceedingJoinPoint pjp = new ClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
        // The annotation is read by reflection because the advice takes it as a parameter, so the
        // interval comes from the real @SingleClick on onClick.
        SingleClick annotation = ClickAspectTest.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
        ClickAspect.aspectOf().aroundJoinPoint(pjp, annotation);
    }

    @Test
    public void repeatOnTheSameViewWithinTheIntervalIsDroppedAndLaterClicksRun() throws Exception {
        View view = new View(RuntimeEnvironment.getApplication());
        View other = new View(RuntimeEnvironment.getApplication());

        // The second click on the same view right after the first is dropped, while a click on a
        // different view still counts, so the guard is kept per view.
        click(view);
        click(view);
        assertEquals(1, clicks);

        click(other);
        assertEquals(2, clicks);

        // Moves Robolectric's main-looper clock just past one second, so the next click on other
        // falls outside the interval and runs.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1001));
        click(other);
        assertEquals(3, clicks);
    }
}
