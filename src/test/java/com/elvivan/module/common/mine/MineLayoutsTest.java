package com.elvivan.module.common.mine;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.ActivityApplyPartnerBinding;
import com.elvivan.module.common.databinding.ActivityContactServiceBinding;
import com.elvivan.module.common.databinding.ActivityEquityCodeCenterBinding;
import com.elvivan.module.common.databinding.ActivityPartnerCenterBinding;
import com.elvivan.module.common.databinding.ActivitySetUpBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mine screens' layouts inflate through their bindings with the views the screens drive. */
@RunWith(RobolectricTestRunner.class)
public class MineLayoutsTest {
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void contactServicePageHasItsWebViewAndProgress() {
        ActivityContactServiceBinding binding = ActivityContactServiceBinding.inflate(inflater);
        binding.waitingProgress.setProgress(40);
        assertEquals(40, binding.waitingProgress.getProgress());
        assertEquals(100, binding.waitingProgress.getMax());
        assertEquals(View.VISIBLE, binding.webView.getVisibility());
    }

    /** The screens on the notify base (settings, cooperation form, equity code, partner centre). */
    @Test
    public void notifyBaseScreensLayoutsBindTheirViews() {
        assertEquals(View.VISIBLE, ActivitySetUpBinding.inflate(inflater).checkVersion.getVisibility());
        assertEquals(View.VISIBLE, ActivityApplyPartnerBinding.inflate(inflater).contractUs.getVisibility());
        assertEquals(View.VISIBLE, ActivityEquityCodeCenterBinding.inflate(inflater).openEquity.getVisibility());
        assertEquals(View.VISIBLE, ActivityPartnerCenterBinding.inflate(inflater).startWithdrawal.getVisibility());
    }
}
