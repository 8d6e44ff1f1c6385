/*
 * Router injector for QuadraticResultActivity. inject reads the Serializable extra data from the
 * activity's intent and casts it into mData, leaving it null when the extra is absent. It also
 * looks up and stores the serialization service.
 */
package com.elvivan.module.common.quadratic.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.module.common.bean.QuadraticListBean;

public class QuadraticResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QuadraticResultActivity substitute = (QuadraticResultActivity)target;
    substitute.mData = (QuadraticListBean) substitute.getIntent().getSerializableExtra("data");
  }
}
