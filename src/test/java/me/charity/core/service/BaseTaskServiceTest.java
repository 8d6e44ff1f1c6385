/*
 * Drives a minimal BaseTaskService subclass, PollingService, on Robolectric's main looper, where
 * posted work runs only when the test idles it or moves its clock. PollingService counts onRetry
 * calls in rounds, resume calls in polls and onStopTask calls in stops, and the tests read these
 * counters to see which hooks the base called. The first test walks rounds up to the limit, and
 * the second shows destroy cancelling a pending poll. The third reads the foreground
 * notification's content intent and feeds its class name back to handleNotification, then delivers
 * the restart.
 */
package me.charity.core.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;

import java.time.Duration;

/**
 * The polling rules of the task services: a round starts only below the limit (else the task
 * stops), a scheduled poll waits its seconds, the notification opens the main screen, and a tap
 * on it restarts the service so that it drops its foreground notification.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseTaskServiceTest {

    @Test
    public void pollsWaitTheirDelayAndStopAtTheLimit() {
        PollingService service = Robolectric.buildService(PollingService.class).create().get();

        // startQuery counts one round at once, and the first resume runs once the looper is idled.
        service.startQuery();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, service.rounds);
        assertEquals(1, service.polls);

        // scheduleQuery(5) counts the round immediately, making rounds 2, but resume waits five
        // seconds: after four seconds polls is still 1, and after the fifth it becomes 2.
        service.scheduleQuery(5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(2, service.rounds);
        assertEquals(1, service.polls);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, service.polls);

        // With two rounds already counted, this call starts none: rounds and polls stay at 2 even
        // after ten seconds, and onStopTask runs once instead.
        service.scheduleQuery(5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(2, service.rounds);
        assertEquals(2, service.polls);
        assertEquals(1, service.stops);
    }

    @Test
    public void destroyDropsTheScheduledPoll() {
        ServiceController<PollingService> controller = Robolectric.buildService(PollingService.class);
        PollingService service = controller.create().get();

        service.scheduleQuery(5);
        // Destroying the service before the five seconds pass removes the pending poll, so resume
        // never runs.
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(0, service.polls);
    }

    @Test
    public void notificationOpensMainScreenAndTapDropsIt() {
        ServiceController<PollingService> controller = Robolectric.buildService(PollingService.class);
        // Gives the service a start command before the notification is shown, so foreground state
        // exists to be stopped later.
        PollingService service = controller.create().startCommand(0, 1).get();
        ShadowService shadowService = shadowOf(service);

        service.showNotification("AI", "正在制作中...", null);
        Notification notification = shadowService.getLastForegroundNotification();
        assertEquals("正在制作中...", shadowOf(notification).getContentText().toString());
        // The saved intent targets the main activity, carries the isNotify flag and names this
        // service's canonical class, which handleNotification later takes.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("com.elvivan.aipaint.entrance.activity.MainActivity", open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("isNotify", false));
        assertEquals(PollingService.class.getCanonicalName(), open.getStringExtra("className"));

        Application app = RuntimeEnvironment.getApplication();
        // handleNotification only starts the service again; foreground is not dropped until that
        // start command is actually delivered.
        BaseTaskService.handleNotification(app, open.getStringExtra("className"));
        Intent restart = shadowOf(app).getNextStartedService();
        assertNotNull(restart);
        assertEquals(PollingService.class.getName(), restart.getComponent().getClassName());
        assertFalse(shadowService.isForegroundStopped());
        // Delivering the restart intent as the second start command is what makes the service
        // leave the foreground.
        controller.withIntent(restart).startCommand(0, 2);
        assertTrue(shadowService.isForegroundStopped());
    }
}

/** Counts its rounds the way MakeArtService does and records the hooks the base calls. */
class PollingService extends BaseTaskService {
    /**
     * Count how often the base called onRetry, resume and onStopTask; each test reads them as its
     * outcome.
     */
    int rounds;
    int polls;
    int stops;

    @Override
    protected int getNotificationId() {
        return 2;
    }

    @Override
    protected int getForegroundType() {
        // Reports the current round count as the foreground type, so the value the base reads
        // changes as rounds grow.
        return rounds;
    }

    @Override
    protected void onRetry() {
        rounds++;
    }

    @Override
    public void resume() {
        polls++;
    }

    @Override
    protected void onStopTask() {
        stops++;
    }
}
