package com.elvivan.module.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.elvivan.module.common.databinding.ActivityArtMakingNewBinding;
import com.elvivan.module.common.databinding.FragmentImmVideoBinding;
import com.elvivan.module.common.databinding.ItemTagflowTipsBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    /** Laid out in a window, the immersive page's Layers group their icon and label; the making page's progress image takes ConstraintLayout params. */
    @Test
    public void immersivePageLaysOutInAWindow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme));
        FragmentImmVideoBinding video = FragmentImmVideoBinding.inflate(inflater);
        activity.setContentView(video.getRoot());
        video.getRoot().measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        video.getRoot().layout(0, 0, 360, 640);
        assertArrayEquals(new int[]{R.id.image_waller, R.id.txt_waller}, video.groupWaller.getReferencedIds());
        assertTrue(ActivityArtMakingNewBinding.inflate(inflater).recLayout.getLayoutParams() instanceof ConstraintLayout.LayoutParams);
    }
}
