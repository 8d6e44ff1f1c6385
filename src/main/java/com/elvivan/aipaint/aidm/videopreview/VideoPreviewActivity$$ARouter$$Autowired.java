/*
 * ARouter injector that copies the videoPath, sourceVideoPath and taskId extras from the
 * activity's launching intent into its matching fields.
 */
package com.elvivan.aipaint.aidm.videopreview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoPreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoPreviewActivity substitute = (VideoPreviewActivity)target;
    // If the intent has no extras bundle, or a key is missing, the field keeps its current value,
    // so defaults set in the activity survive; for example, with no "taskId" extra, taskId stays
    // unchanged.
    substitute.mVideoPath = substitute.getIntent().getExtras() == null ? substitute.mVideoPath : substitute.getIntent().getExtras().getString("videoPath", substitute.mVideoPath);
    substitute.sourceVideoPath = substitute.getIntent().getExtras() == null ? substitute.sourceVideoPath : substitute.getIntent().getExtras().getString("sourceVideoPath", substitute.sourceVideoPath);
    substitute.taskId = substitute.getIntent().getExtras() == null ? substitute.taskId : substitute.getIntent().getExtras().getString("taskId", substitute.taskId);
  }
}
