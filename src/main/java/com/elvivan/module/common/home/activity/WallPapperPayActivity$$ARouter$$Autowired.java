/*
 * Sets WallPapperPayActivity's mImageUrl from the "imageUrl" extra. It keeps its current value
 * when the Intent has no extras or no such key, so the activity's empty-URL check in onCreate
 * still applies.
 */
package com.elvivan.module.common.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WallPapperPayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WallPapperPayActivity substitute = (WallPapperPayActivity)target;
    substitute.mImageUrl = substitute.getIntent().getExtras() == null ? substitute.mImageUrl : substitute.getIntent().getExtras().getString("imageUrl", substitute.mImageUrl);
  }
}
