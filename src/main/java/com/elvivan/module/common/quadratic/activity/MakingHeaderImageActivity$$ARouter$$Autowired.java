/*
 * When ARouter injects the activity, this sets its mMakeHeaderImageBean from the serializable
 * intent extra "data". It looks up SerializationService first, and leaves the field null if the
 * extra is absent.
 */
package com.elvivan.module.common.quadratic.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.module.common.bean.MakeHeaderImageBean;

public class MakingHeaderImageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MakingHeaderImageActivity substitute = (MakingHeaderImageActivity)target;
    substitute.mMakeHeaderImageBean = (MakeHeaderImageBean) substitute.getIntent().getSerializableExtra("data");
  }
}
