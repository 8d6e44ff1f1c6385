package com.elvivan.module.common.sameperson;

import dagger.hilt.InstallIn;

@InstallIn(liilllli.II1ililiI_2.class)
@iI1Ii1i11l.lil1ii_2(topLevelClass = PersonListFragment.class)
@lI1lli.IIIlII111_2
public interface PersonListComponent {
    void injectPersonListFragment(PersonListFragment fragment);
}
