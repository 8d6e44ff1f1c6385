/*
 * Fills ArtMakingActivity fields from launch extras: the "QuadData" and "data" serialized beans
 * and the "isFrom" string. Either bean becomes null when its key is absent.
 */
package com.elvivan.module.common.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.QuadraticListBean;

public class ArtMakingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ArtMakingActivity substitute = (ArtMakingActivity)target;
    substitute.mQuadData = (QuadraticListBean)substitute.getIntent().getSerializableExtra("QuadData");
    substitute.mSourceData = (HomeRecycleViewBean)substitute.getIntent().getSerializableExtra("data");
    // getExtras() is null when the Intent carries no extras, so the check keeps mIsFrom's default
    // instead of throwing; a missing key also keeps it.
    substitute.mIsFrom = substitute.getIntent().getExtras() == null ? substitute.mIsFrom : substitute.getIntent().getExtras().getString("isFrom", substitute.mIsFrom);
  }
}
