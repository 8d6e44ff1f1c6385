/*
 * start() picks the first intent and hands it to launch, which builds each activity with
 * Robolectric and asks settle for the next started intent until none comes. The last activity's
 * windows are then walked by texts and painted by draw. Every message passes through line, which
 * prints it and appends it to the shared report. write copies that report to the optional output
 * file, and it is called before failing on a missing start intent or a launch error, so the file
 * still records what happened.
 */
package com.elvivan.start;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's entry (scripts/start.sh; not part of the normal test run: its name matches no
 * surefire include). Robolectric has made the manifest's Application; this starts the manifest's
 * MAIN/LAUNCHER activity, or the activity routed at {@code -Dstart.path}, follows the activities it
 * starts, lets the app settle for {@code -Dstart.wait} ms, then prints the shown texts of the
 * resumed activity's windows (its own and the dialogs/popups over it) and draws them into the PNG
 * {@code -Dstart.png}. The texts also go to {@code -Dstart.out}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartCommand {
    /**
     * Holds every line printed so far; each write() saves all of it, overwriting the file.
     */
    private final StringBuilder report = new StringBuilder();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A blank or absent start.path falls back to the manifest launcher.
        String path = System.getProperty("start.path", "").trim();
        Intent intent;
        if (path.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (intent == null) {
                stop("No launcher activity is registered in src/main/AndroidManifest.xml yet (no MAIN/LAUNCHER"
                        + " intent filter). Give an ARouter path instead, e.g. scripts/start.sh /norbezo/TempListActivity");
            }
        } else {
            // ARouter is initialised only on this branch. Navigating from the application context
            // makes Robolectric record the started intent on the application, and the next line
            // takes it from there.
            ARouter.init(app);
            Object routed = ARouter.getInstance().build(path).navigation(app);
            intent = shadowOf(app).getNextStartedActivity();
            if (intent == null) {
                // A non-null routed object with no started intent means the path exists but leads
                // to something other than an activity.
                stop("No activity is routed at " + path
                        + (routed != null ? " (it routes to " + routed.getClass().getName() + ")" : " (no route matched)"));
            }
        }
        line("App: " + app.getClass().getName() + ", base URL " + System.getProperty("app.baseUrl", "(default)")
                + (app.getClass() == Application.class ? " (the manifest names no Application class yet)" : ""));
        Activity activity;
        try {
            // Without start.wait, each activity gets 2000 ms of looper time.
            activity = launch(intent, System.getProperty("start.wait") == null ? 2000 : Long.getLong("start.wait"));
        } catch (Exception | LinkageError e) {
            line("The screen did not start: " + e);
            write();
            throw e;
        }
        List<View> windows = windowsOf(activity);
        line("Screen: " + activity.getClass().getName() + " (" + windows.size() + " window(s))");
        for (View window : windows) {
            line("--- window " + window.getClass().getSimpleName() + " " + window.getWidth() + "x" + window.getHeight());
            texts(window);
        }
        // Without start.png, the image goes to target/start/screen.png relative to the working
        // directory.
        String png = System.getProperty("start.png", "target/start/screen.png");
        draw(activity, windows, new File(png));
        line("PNG: " + new File(png).getAbsolutePath());
        write();
    }

    /** Starts the activity as Android would, then each activity it starts in turn (the last one shows). */
    private Activity launch(Intent intent, long waitMs) throws Exception {
        ActivityController<? extends Activity> current = null;
        // At most 8 activities are started, which bounds a chain where screens keep starting each
        // other.
        for (int hops = 0; intent != null && hops < 8; hops++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            line("Starting " + cls.getName());
            // The previous activity goes through pause and stop as it would when covered, and is
            // destroyed only if it is finishing.
            if (current != null) {
                current.pause().stop();
                if (current.get().isFinishing()) current.destroy();
            }
            current = Robolectric.buildActivity(cls, intent).setup();
            intent = settle(current.get(), waitMs);
        }
        return current.get();
    }

    /** Runs the main looper (timers included) while background work (network) comes back; stops at a start. */
    private Intent settle(Activity activity, long waitMs) throws InterruptedException {
        // t counts looper time. Each pass sleeps 50 ms of real time for background threads and
        // advances the looper 100 ms, so 2000 ms takes 20 passes and about 1 s of real sleep.
        for (long t = 0; t < waitMs; t += 100) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Started intents without a component are consumed and skipped, since they name no
            // class to build.
            if (next != null && next.getComponent() != null) return next;
        }
        return null;
    }

    /** The activity's window and the dialog/popup windows over it, bottom first. */
    private static List<View> windowsOf(Activity activity) {
        List<View> views = new ArrayList<>();
        // Root views sharing the activity window's token are its own window and the dialogs
        // attached to it; hidden ones are left out.
        for (ViewRootImpl root : WindowManagerGlobal.getInstance().getRootViews(activity.getWindow().getAttributes().token)) {
            if (root.getView() != null && root.getView().getVisibility() == View.VISIBLE) views.add(root.getView());
        }
        // Falls back to the decor view when no visible root was found, so there is always one
        // window to print and draw.
        if (views.isEmpty()) views.add(activity.getWindow().getDecorView());
        return views;
    }

    private void texts(View view) {
        // An invisible or fully transparent view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0f) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText();
            if (text != null && text.length() > 0) {
                line("  " + text.toString().replace('\n', ' '));
            } else if (tv.getHint() != null && tv.getHint().length() > 0) {
                line("  [" + tv.getHint().toString().replace('\n', ' ') + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i));
        }
    }

    /** Draws the windows one over the other, each where its gravity puts it, dimming behind dialogs. */
    private static void draw(Activity activity, List<View> windows, File png) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero size, so a decor view that has not been laid out
        // still yields a 1x1 image.
        int w = Math.max(1, decor.getWidth()), h = Math.max(1, decor.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White fills the page first; the decor view is always drawn at 0,0.
        canvas.drawColor(Color.WHITE);
        for (View window : windows) {
            int x = 0, y = 0;
            if (window != decor && window.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getLayoutParams();
                if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    // Dimming covers everything drawn so far; a dimAmount of 0.5 gives alpha
                    // round(127.5) = 128.
                    canvas.drawColor(Color.argb(Math.round(lp.dimAmount * 255), 0, 0, 0));
                }
                int hg = lp.gravity & Gravity.HORIZONTAL_GRAVITY_MASK, vg = lp.gravity & Gravity.VERTICAL_GRAVITY_MASK;
                // Any horizontal gravity other than exact LEFT or RIGHT centres the window: a 600
                // px wide popup on a 720 px page lands at x = (720 - 600) / 2 = 60.
                x = hg == Gravity.RIGHT ? w - window.getWidth() : hg == Gravity.LEFT ? 0 : (w - window.getWidth()) / 2;
                y = vg == Gravity.BOTTOM ? h - window.getHeight() : vg == Gravity.TOP ? 0 : (h - window.getHeight()) / 2;
            }
            // save and restore keep each window's translation from shifting the next one.
            canvas.save();
            canvas.translate(x, y);
            window.draw(canvas);
            canvas.restore();
        }
        File dir = png.getAbsoluteFile().getParentFile();
        if (dir != null) dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private void line(String s) {
        System.out.println(s);
        report.append(s).append('\n');
    }

    private void write() throws IOException {
        String out = System.getProperty("start.out");
        if (out != null) {
            File f = new File(out);
            if (f.getAbsoluteFile().getParentFile() != null) f.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(f.toPath(), report.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private void stop(String message) throws IOException {
        line(message);
        write();
        // fail throws AssertionError, so start() does not continue after stop.
        fail(message);
    }
}
