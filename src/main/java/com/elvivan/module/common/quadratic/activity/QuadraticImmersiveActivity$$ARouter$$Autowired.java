/*
 * Fills a QuadraticImmersiveActivity from its launching intent: the serialized "data" extra
 * becomes mData and the "position" int extra becomes position.
 */
package com.elvivan.module.common.quadratic.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import me.charity.core.base.mvp.BasePagingBean;

public class QuadraticImmersiveActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QuadraticImmersiveActivity substitute = (QuadraticImmersiveActivity)target;
    substitute.mData = (BasePagingBean) substitute.getIntent().getSerializableExtra("data");
    // The current field value is passed as the default, so position keeps its existing value when
    // the intent has no "position" extra.
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
