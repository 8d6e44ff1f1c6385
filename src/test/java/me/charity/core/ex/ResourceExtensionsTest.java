package me.charity.core.ex;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import me.charity.core.R;

/**
 * The sizes and colours the screens ask for by name: dp_N is N dp (dp_m_N is -N dp), sp_N is N sp,
 * c_RRGGBB is that colour.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class ResourceExtensionsTest {
    @Test
    public void dimensAndColoursResolveByName() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(60, ResourceExtensionsKt.getDimensionPixelSize2(context, R.dimen.dp_20));
        assertEquals(-117f, ResourceExtensionsKt.getDimension2(context, R.dimen.dp_m_39), 0.01f);
        assertEquals(54, ResourceExtensionsKt.getDimensionPixelSize2(context, R.dimen.sp_18));
        assertEquals(0xFF333333, ResourceExtensionsKt.getColor2(context, R.color.c_333333));
    }
}
