/*
 * Fills MakeArtActivity fields from launch extras: the "data" bean, which becomes null when
 * absent, and the isShowGuide flag, which keeps its current value when its key is missing.
 */
package com.elvivan.module.common.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.module.common.bean.HomeRecycleViewBean;

public class MakeArtActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MakeArtActivity substitute = (MakeArtActivity)target;
    substitute.mSourceData = (HomeRecycleViewBean)substitute.getIntent().getSerializableExtra("data");
    substitute.isShowGuide = substitute.getIntent().getBooleanExtra("isShowGuide", substitute.isShowGuide);
  }
}
