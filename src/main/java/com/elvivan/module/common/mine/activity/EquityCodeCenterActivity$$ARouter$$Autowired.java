/*
 * Copies four string extras from the launching intent into the matching fields of an
 * EquityCodeCenterActivity: equityCode, pushChannel, pushExtraParam and pushExtraParam1.
 */
package com.elvivan.module.common.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

/**
 * arouter-compiler's output for this screen's @Autowired fields, which the tree lacks (the build runs
 * no AutowiredProcessor, because the tree holds the other screens' copies). */
public class EquityCodeCenterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EquityCodeCenterActivity substitute = (EquityCodeCenterActivity)target;
    // Each field keeps its current value when the intent carries no extras or lacks that key. For
    // example, PartnerCenterActivity opens this screen with no bundle, so all four fields stay at
    // whatever the activity set them to.
    substitute.mEquityCode = substitute.getIntent().getExtras() == null ? substitute.mEquityCode : substitute.getIntent().getExtras().getString("equityCode", substitute.mEquityCode);
    substitute.mPushChannel = substitute.getIntent().getExtras() == null ? substitute.mPushChannel : substitute.getIntent().getExtras().getString("pushChannel", substitute.mPushChannel);
    substitute.mPushExtraParam = substitute.getIntent().getExtras() == null ? substitute.mPushExtraParam : substitute.getIntent().getExtras().getString("pushExtraParam", substitute.mPushExtraParam);
    substitute.mPushExtraParam1 = substitute.getIntent().getExtras() == null ? substitute.mPushExtraParam1 : substitute.getIntent().getExtras().getString("pushExtraParam1", substitute.mPushExtraParam1);
  }
}
