/*
 * Fills TemplateFragment's category id from its arguments under the key category.id. When the key
 * is absent, getInt returns the field's current value, so the field is left unchanged.
 */
package com.elvivan.implement_module_norbezo.meis.templistsimple.temp;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class TemplateFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    TemplateFragment substitute = (TemplateFragment)target;
    substitute.mCategoryId = substitute.getArguments().getInt("category.id", substitute.mCategoryId);
  }
}
