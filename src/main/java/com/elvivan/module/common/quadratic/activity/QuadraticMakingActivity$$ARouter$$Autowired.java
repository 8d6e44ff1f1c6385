/*
 * Copies the serialized "data" extra from the launching intent into QuadraticMakingActivity.mData.
 */
package com.elvivan.module.common.quadratic.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.module.common.bean.QuadraticListBean;

public class QuadraticMakingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QuadraticMakingActivity substitute = (QuadraticMakingActivity)target;
    // A missing extra leaves mData null. An extra of another type makes the cast throw.
    substitute.mData = (QuadraticListBean) substitute.getIntent().getSerializableExtra("data");
  }
}
