/*
 * Checks how the stored free counts decide trial and real making. With only makeArt_freeNum at 1,
 * just from 1 counts as a trial and standard making is refused. When truePaint_freeNum is raised
 * to 1 as well, from 1 no longer has a free trial and standard making is allowed.
 */
package com.elvivan.module.common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elvivan.module.common.bean.FreeNumberBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stored user state the screens gate on: the free-make counts. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    @Test
    public void freeCountsDecideTrialAndRealMaking() {
        FreeNumberBean counts = new FreeNumberBean();
        counts.makeArt_freeNum = 1;
        AppSettings.saveFreeNumber(counts);
        assertTrue(AppSettings.isTrialFrom(1));
        assertFalse(AppSettings.isTrialFrom(2));
        assertFalse(AppSettings.isTrialFrom(3));
        assertFalse(AppSettings.isStandardMakeAllowed());

        // The same bean is saved again with makeArt_freeNum still 1, so the only change is
        // truePaint_freeNum.
        counts.truePaint_freeNum = 1;
        AppSettings.saveFreeNumber(counts);
        assertFalse(AppSettings.hasFreeTrial(1));
        assertTrue(AppSettings.isStandardMakeAllowed());
    }
}
