/*
 * Generated ARouter injector that copies the "media.type" int from the fragment's arguments into
 * MediaFragment.type. It must run on a fragment whose arguments bundle is set.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MediaFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MediaFragment substitute = (MediaFragment)target;
    // The fragment's current type is the default when the key is missing.
    substitute.type = substitute.getArguments().getInt("media.type", substitute.type);
  }
}
