/*
 * Copies the "type" argument into MineListFragment.mType and keeps the field's current value when
 * the key is missing. The fragment must have an arguments Bundle, since getArguments() is used
 * without a null check.
 */
package com.elvivan.aipaint.mine.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MineListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MineListFragment substitute = (MineListFragment)target;
    substitute.mType = substitute.getArguments().getInt("type", substitute.mType);
  }
}
