package com.elvivan.module.common;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import androidx.appcompat.view.ContextThemeWrapper;
import com.elvivan.module.common.databinding.ItemTagflowTipsBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's resources reach Robolectric: a layout of the project inflates from its R id. */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflationTest {
    @Test
    public void tagTipLayoutInflatesThroughItsBinding() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ItemTagflowTipsBinding binding = ItemTagflowTipsBinding.inflate(inflater);
        binding.content.setText("赛博朋克");
        assertEquals(R.id.content, binding.getRoot().getId());
        assertEquals("赛博朋克", binding.getRoot().getText().toString());
    }
}
