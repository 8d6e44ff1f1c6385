/*
 * A centered popup announcing an update with a title, description and a muted, auto-playing video,
 * all taken from the UpdateSuccessBean given to the constructor. The bean is read in onCreate, so
 * setUpdateSuccessBean only changes what is shown if called before creation. Playback is paused on
 * dismiss and resumed on show, and the player is released on destroy. Close and start both notify
 * the listener and then dismiss.
 */
package com.elvivan.module.common.widget.dialog;

import com.tencent.rtmp.TXVodPlayer;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.UpdateSuccessBean;
import com.elvivan.module.common.databinding.XpopupUpdateSuccessBinding;
import com.lxj.xpopup.core.CenterPopupView;

import me.charity.core.ex.ResourceExtensionsKt;

public class UpdateSuccessXpopup extends CenterPopupView {

    private XpopupUpdateSuccessBinding binding;
    private UpdateSuccessListener listener;

    private UpdateSuccessBean updateBean;

    public UpdateSuccessXpopup(@NonNull Context context, UpdateSuccessBean bean) {
        super(context);
        this.updateBean = bean;
    }

    /**
     * Bound to the close view, so closing counts as the primary action; the callback runs before
     * dismissal.
     */
    private void onPrimaryClick(View v) {
        if (listener != null) {
            listener.onPrimaryClick();
        }
        dismiss();
    }

    private void onSecondaryClick(View v) {
        if (listener != null) {
            listener.onSecondaryClick();
        }
        dismiss();
    }

    @Override
    protected void onShow() {
        super.onShow();

        // Resumes the player paused in onDismiss, so a popup shown again continues its video.
        binding.videoView.resume();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();

        binding.videoView.pause();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_update_success;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupUpdateSuccessBinding.bind(getPopupImplView());

        binding.closeView.setOnClickListener(v -> onPrimaryClick(v));
        binding.startMakeText.setOnClickListener(v -> onSecondaryClick(v));

        // updateBean must be non-null here; the null check inside the delayed block below does not
        // cover these two reads.
        binding.titleText.setText(updateBean.getTitle());
        binding.descText.setText(updateBean.getContent());

        // Setup is delayed by 50 ms, giving the view a chance to be measured, because the outline
        // reads the measured width and height.
        binding.videoView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.videoView.setClipToOutline(true);
                binding.videoView.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0,
                                0,
                                binding.videoView.getMeasuredWidth(),
                                binding.videoView.getMeasuredHeight(),
                                ResourceExtensionsKt.getDimension2(getContext(), me.charity.core.R.dimen.dp_10));
                    }
                });
                LogUtils.e("有什么问题吗", updateBean != null);
                if (updateBean != null) {
                    TXVodPlayer playerConfig = new TXVodPlayer(getContext());
                    // With auto-play and mute set, the clip starts silently as soon as startPlay
                    // loads it.
                    playerConfig.setRenderMode(0);
                    playerConfig.setAutoPlay(true);
                    playerConfig.setMute(true);
                    binding.videoView.setTXVodPlayer(playerConfig);
                    binding.videoView.startPlay(updateBean.getVideo());
                }
            }
        },50);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release happens on destroy rather than dismiss, so the same popup can be shown again
        // with its paused player.
        binding.videoView.release();
    }

    public void setListener(UpdateSuccessListener listener) {
        this.listener = listener;
    }

    public UpdateSuccessBean getUpdateSuccessBean() {
        return updateBean;
    }

    public void setUpdateSuccessBean(UpdateSuccessBean updateBean) {
        this.updateBean = updateBean;
    }

    public interface UpdateSuccessListener {
        void onPrimaryClick();

        void onSecondaryClick();
    }
}
