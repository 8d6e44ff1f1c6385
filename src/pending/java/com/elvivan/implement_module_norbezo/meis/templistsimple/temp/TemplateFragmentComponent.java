package com.elvivan.implement_module_norbezo.meis.templistsimple.temp;

import Il1lIIiiI.l1I11iil11_2;

@I1li1l.IIlIil_2
@dagger.hilt.IIlIil_2(l1I11iil11_2.class)
@iili1IIlIl.illll(
    topLevelClass = TemplateFragment.class
)

public interface TemplateFragmentComponent {
  void inject(TemplateFragment fragment);
}
