package com.elvivan.aipaint.mine.fragment;

import iIiiI.iIIlI1ii_2;

/**
 * @Desc MineAIDMListFragment代表的inject类
 */
@I1i1liII1I.lIiI_2(topLevelClass = MineAIDMListFragment.class)
@IIilIi1.IiIiIlli1I_2
@dagger.hilt.InstallIn(iIIlI1ii_2.class)
public interface MineAIDMListFragmentComponent {
    void inject(MineAIDMListFragment  mineAIDMListFragment );
}
