/*
 * Copies the guidePageBean and guidePosition arguments into a GuidePageVideoFragment's fields when
 * ARouter injection runs on it.
 */
package com.elvivan.aipaint.guide.fragment;

import guide.GuideIndicatorItem;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GuidePageVideoFragment$$ARouter$$Autowired implements ISyringe
{
    private SerializationService serializationService;

    @Override
    public void inject(Object target)
    {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        GuidePageVideoFragment substitute = (GuidePageVideoFragment) target;
        substitute.mGuidePageBean = (GuideIndicatorItem) substitute.getArguments().getSerializable("guidePageBean");
        // Falls back to the field's current value, so a missing guidePosition keeps the -1
        // initializer.
        substitute.mGuidePosition = substitute.getArguments().getInt("guidePosition", substitute.mGuidePosition);
    }
}
