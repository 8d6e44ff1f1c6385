/*
 * Shows UserAgreementXPopup with both listeners appending to one list, clicks the two clickable
 * spans in the agreement text directly, then clicks the start button. The list must read 1 and 2
 * (the agreement types from the links, in span order) and then true for agreeing.
 */
package com.elvivan.module.common.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elvivan.module.common.R;
import com.lxj.xpopup.XPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The first-launch agreement: its links open the two agreements, its buttons answer agree / disagree. */
@RunWith(RobolectricTestRunner.class)
public class UserAgreementXPopupTest {

    @Test
    public void linksOpenEachAgreementAndButtonsAnswer() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        List<Object> answers = new ArrayList<>();
        UserAgreementXPopup popup = new UserAgreementXPopup(activity);
        // The listeners return null because their types expect a result value.
        popup.setOnAgreementClickListener(type -> { answers.add(type); return null; });
        popup.setOnXPopupClickListener(agreed -> { answers.add(agreed); return null; });
        new XPopup.Builder(activity).asCustom(popup).show();
        shadowOf(Looper.getMainLooper()).idle();

        TextView content = popup.findViewById(R.id.agreement_content);
        Spanned text = (Spanned) content.getText();
        // ClickableSpan.onClick is called directly, since a click on the TextView itself would not
        // reach a particular span.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            link.onClick(content);
        }
        popup.findViewById(R.id.start_app).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly three answers are expected: two link types and one agree, so an extra disagree
        // answer would fail the size check.
        assertEquals(3, answers.size());
        assertEquals(1, answers.get(0));
        assertEquals(2, answers.get(1));
        assertEquals(true, answers.get(2));
    }
}
