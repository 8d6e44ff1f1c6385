/*
 * Shows LoginUserAgreementXPopup twice with a listener that counts starts. Closing the first popup
 * must dismiss it without a call, and clicking start on a fresh second popup must call the
 * listener once.
 */
package com.elvivan.module.common.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.elvivan.module.common.R;
import com.lxj.xpopup.XPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The agreement before login: agreeing starts the login, disagreeing only closes. */
@RunWith(RobolectricTestRunner.class)
public class LoginUserAgreementXPopupTest {

    @Test
    public void agreeStartsLoginDisagreeOnlyCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        // A one-element array lets the lambda increment a count the test can read.
        int[] starts = {0};
        LoginUserAgreementXPopup refused = show(activity, starts);
        refused.findViewById(R.id.xpopup_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(refused.isDismiss());
        assertEquals(0, starts[0]);

        // A new popup is shown because the first one is already dismissed.
        show(activity, starts).findViewById(R.id.start_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, starts[0]);
    }

    private static LoginUserAgreementXPopup show(AppCompatActivity activity, int[] starts) {
        LoginUserAgreementXPopup popup = new LoginUserAgreementXPopup(activity);
        // The listener type expects a return value, so the lambda returns null.
        popup.setOnStartLoginClickListener(() -> { starts[0]++; return null; });
        new XPopup.Builder(activity).asCustom(popup).show();
        // Idles the main looper so the show completes before the caller clicks.
        shadowOf(Looper.getMainLooper()).idle();
        return popup;
    }
}
