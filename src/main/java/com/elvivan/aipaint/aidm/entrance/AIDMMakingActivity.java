/*
 * Shows progress while an AI anime video is being made. onCreate reads the task id and audio path
 * from the extras and starts MakeAIDMService with them. Progress arrives through
 * onProgressUpdated, and the outcome arrives as EventBus messages, which this screen receives
 * because isEventBusEnabled returns true. A code 3 message carrying an AIDMDBBean opens the video
 * preview. Any other code 3 or code 4 message shows a failure text. The remaining view callbacks
 * do nothing.
 */
package com.elvivan.aipaint.aidm.entrance;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvivan.aipaint.databinding.ActivityAidmMakingBinding;
import com.elvivan.aipaint.service.MakeAIDMService;
import com.elvivan.module.common.bean.AIDMDBBean;
import com.elvivan.module.common.bean.FalseInfoBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.QrAndWaterBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.home.presenter.PaintingPresenter;

import contract.PaintingContract2;

import dagger.hilt.android.AndroidEntryPoint;

import event.EventMessage;

import java.util.List;

import router.RouteNavigator;

/**
 * AI动漫视频制作中：剪辑页提交任务后进入，启动制作服务并等待结果，完成后打开视频预览
 */
@Route(path = "/aidm/AIDMMakingActivity")
@AndroidEntryPoint
public class AIDMMakingActivity extends Hilt_AIDMMakingActivity<ActivityAidmMakingBinding, PaintingContract2.PaintingView, PaintingPresenter>
        implements PaintingContract2.PaintingView {

    private String taskId;
    private String audioPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("AI动漫视频");
        Bundle extras = getIntent().getExtras();
        // Without extras both values stay null, and the service is still started with them.
        if (extras != null) {
            taskId = extras.getString("task_id");
            audioPath = extras.getString("audio_path");
        }
        getBinding().makingState.setText("正在制作中...");
        MakeAIDMService.Companion.start(this, taskId, audioPath);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onProgressUpdated(int progress) {
        super.onProgressUpdated(progress);
        // The value is shown as seconds remaining, so 20 is shown as 预计还需20秒.
        getBinding().makingTime.setText("预计还需" + progress + "秒");
    }

    @Override
    public void messageEventBusMain(@NonNull EventMessage event) {
        if (event.getCode() == 3 && event.getData() instanceof AIDMDBBean) {
            AIDMDBBean bean = (AIDMDBBean) event.getData();
            Bundle bundle = new Bundle();
            // The preview receives the finished video, the bean's audio path under the key
            // sourceVideoPath, and the task id.
            bundle.putString("videoPath", bean.getVideo_path());
            bundle.putString("sourceVideoPath", bean.getAudio_path());
            bundle.putString("taskId", bean.getTask_id());
            RouteNavigator.navigate(this, "/aidm/VideoPreviewActivity", bundle, true);
        } else if (event.getCode() == 3 || event.getCode() == 4) {
            // This branch catches code 3 without a bean, because that case is handled above, and
            // every code 4. A String payload becomes the shown message; any other payload shows
            // 制作失败, and the time text is cleared.
            getBinding().makingState.setText(event.getData() instanceof String ? (String) event.getData() : "制作失败");
            getBinding().makingTime.setText("");
        }
    }

    @Override
    public void onCommonInfo(QrAndWaterBean bean) {
    }

    @Override
    public void onPosterComposed(Bitmap poster) {
    }

    @Override
    public void onUnlockResult(boolean success) {
    }

    @Override
    public void onIntegralList(List<IntegralPriceBean> list) {
    }

    @Override
    public void onMemberInfo(UserInfoBean bean) {
    }

    @Override
    public void onFalseInfo(FalseInfoBean bean, int freeType) {
    }

    @Override
    public void onPaySuccess() {
    }
}
