/*
 * When ARouter injects into a MainActivity, this reads the activity's launching Intent into its
 * fields: a SchemeInfoBean and three int settings. A SerializationService is looked up from
 * ARouter on every call.
 */
package com.elvivan.aipaint.entrance.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.module.common.bean.SchemeInfoBean;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity) target;
    // getSerializableExtra yields null when the key is absent, so the bean field is overwritten
    // with null in that case.
    substitute.mSchemeInfoBean = (SchemeInfoBean) substitute.getIntent().getSerializableExtra("schemeInfoBean");
  // Each int extra defaults to the field's current value, so an absent key leaves that field
  // unchanged.
  substitute.mType = substitute.getIntent().getIntExtra("type", substitute.mType);
  substitute.mSelectTab = substitute.getIntent().getIntExtra("select_tab", substitute.mSelectTab);
  substitute.mMineTab = substitute.getIntent().getIntExtra("mine_tab", substitute.mMineTab);
  }
}
