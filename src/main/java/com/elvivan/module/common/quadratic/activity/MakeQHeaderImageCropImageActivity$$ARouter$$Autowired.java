/*
 * Copies the image extra from the launching intent into
 * MakeQHeaderImageCropImageActivity.cropImagePath, the field marked @Autowired(name = "image"),
 * when ARouter injects that activity.
 */
package com.elvivan.module.common.quadratic.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MakeQHeaderImageCropImageActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MakeQHeaderImageCropImageActivity substitute = (MakeQHeaderImageCropImageActivity)target;
        // With no extras or no image key, the field keeps the value it already had, which is null
        // by default.
        substitute.cropImagePath = substitute.getIntent().getExtras() == null ? substitute.cropImagePath : substitute.getIntent().getExtras().getString("image", substitute.cropImagePath);
    }
}
