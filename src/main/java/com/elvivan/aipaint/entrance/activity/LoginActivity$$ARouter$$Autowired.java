package com.elvivan.aipaint.entrance.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

/**
 * arouter-compiler's output for this screen's @Autowired field, which the tree lacks (the build runs
 * no AutowiredProcessor, because the tree holds the other screens' copies). */
public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.isFromUser = substitute.getIntent().getBooleanExtra("isFromUser", substitute.isFromUser);
  }
}
