/*
 * Shows QuitXpopup twice, each time recording listener calls into one shared list. Cancel must
 * dismiss without adding anything, and submit must dismiss and add exactly one confirm. The title
 * is checked against the exit word plus the app name from the resource module.
 */
package com.elvivan.module.common.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.Utils;
import com.elvivan.module.common.R;
import com.lxj.xpopup.XPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The exit prompt names the app; cancel only closes it, submit closes it and confirms the exit. */
@RunWith(RobolectricTestRunner.class)
public class QuitXpopupTest {

    @Test
    public void cancelClosesAndSubmitConfirmsTheExit() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        Utils.init(activity.getApplication());
        // One list spans both popups, so the second check expects only the confirm, not a cancel
        // left from the first.
        List<String> calls = new ArrayList<>();

        QuitXpopup cancelled = show(activity, calls);
        TextView title = cancelled.findViewById(R.id.xpopup_title);
        assertEquals("退出" + activity.getString(com.elvivan.module.res.R.string.build_app_name), title.getText().toString());
        cancelled.findViewById(R.id.xpopup_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled.isDismiss());
        // An empty list shows onCancel was not called either: cancel only closes.
        assertEquals(List.of(), calls);

        QuitXpopup confirmed = show(activity, calls);
        confirmed.findViewById(R.id.xpopup_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confirmed.isDismiss());
        assertEquals(List.of("confirm"), calls);
    }

    private static QuitXpopup show(AppCompatActivity activity, List<String> calls) {
        QuitXpopup popup = new QuitXpopup(activity);
        // Both callbacks record a tag, so an unexpected cancel or confirm would show up in the
        // list.
        popup.setListener(new QuitXpopup.QuitListener() {
            @Override public void onConfirm() { calls.add("confirm"); }
            @Override public void onCancel() { calls.add("cancel"); }
        });
        // Shown through XPopup.Builder as a custom popup and idled, so its views exist when
        // returned.
        new XPopup.Builder(activity).asCustom(popup).show();
        shadowOf(Looper.getMainLooper()).idle();
        return popup;
    }
}
