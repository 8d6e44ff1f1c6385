/*
 * Fills MakeHeaderImageResultActivity's mImageUrl from the launching intent's "image_url" extra
 * when ARouter injects the target.
 */
package com.elvivan.module.common.quadratic.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MakeHeaderImageResultActivity$$ARouter$$Autowired
  implements ISyringe
{
  private SerializationService serializationService;
  
  @Override
  public void inject(Object target)
  {
    this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target passed in must be that activity, or the cast throws ClassCastException.
    MakeHeaderImageResultActivity activity = (MakeHeaderImageResultActivity)target;
    // With no extras, or no string under that key, the field keeps whatever value it already had.
    activity.mImageUrl = activity.getIntent().getExtras() == null ? activity.mImageUrl : activity.getIntent().getExtras().getString("image_url", activity.mImageUrl);
  }
}
