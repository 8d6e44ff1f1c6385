package com.elvivan.aipaint.home;

import iIiiI.iIIlI1ii_2;

/**
 * @Desc HomeFatherFragment代表的inject类
 */
@I1i1liII1I.lIiI_2(topLevelClass = HomeFatherFragment.class)
@IIilIi1.IiIiIlli1I_2
@dagger.hilt.InstallIn(iIIlI1ii_2.class)
public interface HomeFatherFragmentComponent {
    void inject(HomeFatherFragment homeFatherFragment);
}
