/*
 * Shows a looping preview video of the template passed in the intent and, when the clip button is
 * tapped, asks the presenter to install that template, then opens the material selection screen
 * with the result. onCreate links the presenter to the streaming context, reads the TemplateItem,
 * sizes the VideoView and starts playback. The presenter later answers through showLoading,
 * showProgress, showInstallError or onInstallSuccess. All of these share the loading dialog that
 * startInstall creates, so startInstall must run before any of them. Tapping the video toggles
 * pause with a hint icon, and playback restarts on completion.
 */
package com.elvivan.implement_module_norbezo.meis.preview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.databinding.ActivityPreviewBinding;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.Template;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.TemplateClip;
import com.elvivan.implement_module_norbezo.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import app.template.TemplateConverter;
import dagger.hilt.android.AndroidEntryPoint;
import me.charity.core.aop.Permissions;
import me.charity.core.ex.ArouterNavigationKt;
import model.TemplateItem;

/**
 * @Desc: 预览的时候做模版简单预览
 */
@Route(path = "/norbezo/TemplatePreviewActivity")
@AndroidEntryPoint
public class TemplatePreviewActivity extends Hilt_TemplatePreviewActivity<ActivityPreviewBinding, TemplatePreviewContract.View2, TemplatePreviewPresenter> implements TemplatePreviewContract.View2 {
    /**
     * Read from the "template" intent extra in loadTemplateData and may stay null when that extra
     * is missing; it is handed to the presenter on install and converted again on success.
     */
    private TemplateItem template;
    private boolean waitingFirstFrame;
    /**
     * Stays null until startInstall first runs; after that the same dialog is reused for every
     * later install.
     */
    private LoadingDialog loadingDialog;

    /**
     * Dereferences loadingDialog without a null check, so it relies on startInstall having created
     * the dialog before the presenter reports any progress.
     */
    @Override
    public void showProgress(int fraction) {
        loadingDialog.setProgress(fraction);
    }

    /**
     * Can be called at any time because of the null and isShowing checks; progress is reset to 0
     * so the next download starts from an empty bar.
     */
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setProgress(0);
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showInstallError() {
        dismissLoading();
        ToastUtils.showShort(R.string.install_fail);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    /**
     * Converts the activity's own TemplateItem, not data from the presenter, into a Template. It
     * then passes it on under fixed bundle keys together with the clip info text and the sorted
     * clips, and the receiving route must read those same keys.
     */
    @Override
    public void onInstallSuccess(String templateClipInfo, List<TemplateClip> clips) {
        dismissLoading();
        Template template = TemplateConverter.toTemplateFromDetail(this.template);
        Bundle bundle = new Bundle();
        bundle.putString("template.type", template.getType());
        bundle.putString("template.id", templateClipInfo);
        bundle.putParcelable("template", template);
        // The cast holds because the presenter always builds an ArrayList; any other List
        // implementation passed here would throw ClassCastException.
        bundle.putParcelableArrayList("template.clip.list", (ArrayList<TemplateClip>) clips);
        ArouterNavigationKt.navigateFromContext(this, "/norbezo/MaterialSelectActivity", bundle);
    }

    protected boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.black).init();
        loadTemplateData();
    }


    /**
     * Restarts playback whenever the screen comes back to the front, for example after returning
     * from material selection, but only if the view is not already playing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!getBinding().videoView.isPlaying()) {
            getBinding().videoView.start();
        }
    }

    /**
     * Sizes the VideoView from the template's ratio and the two values in screenWidth and
     * screenHeight. videoRatio is the template's height / width, as the backend sends it; the
     * branch is chosen by whether it is smaller than screenHeight / screenWidth. With no layout
     * params or no template the view keeps its current size.
     */
    private void adjustVideoSize() {
        ViewGroup.LayoutParams layoutParams = getBinding().videoView.getLayoutParams();
        if (layoutParams != null) {
            if (template == null) return;
            float videoRatio = template.getRatio();
            int screenWidth = ScreenUtils.getScreenWidth();
            int screenHeight = ScreenUtils.getScreenHeight();
            float screenRatio = screenHeight * 1.0f / screenWidth;
            int calcWithScreenHeight = (int) (videoRatio * screenWidth);
            int calcWithScreenWidth = (int) (screenHeight / videoRatio);
            if (videoRatio < screenRatio) {
                layoutParams.width = screenWidth;
                layoutParams.height = calcWithScreenHeight;
            } else {
                layoutParams.width = calcWithScreenWidth;
                layoutParams.height = screenHeight;
            }
            getBinding().videoView.setLayoutParams(layoutParams);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        getBinding().ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Only ACTION_DOWN toggles playback, so each tap switches once. Returning false leaves the
        // event unconsumed.
        @SuppressLint("ClickableViewAccessibility") View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (getBinding().videoView.isPlaying()) {
                        getBinding().videoView.pause();
                        getBinding().ivStopHint.setVisibility(View.VISIBLE);
                    } else {
                        getBinding().ivStopHint.setVisibility(View.GONE);
                        getBinding().videoView.start();
                    }
                }
                return false;
            }
        };
        getBinding().videoView.setOnTouchListener(onTouchListener);
        MediaPlayer.OnPreparedListener onPreparedListener = new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        boolean ret = false;
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            if (waitingFirstFrame) {
                                waitingFirstFrame = false;
                                ret = true;
                            }
                        }
                        return ret;
                    }
                });
            }
        };
        getBinding().videoView.setOnPreparedListener(onPreparedListener);
        // Starting again on completion makes the preview loop without end.
        MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                getBinding().videoView.start();
            }
        };
        getBinding().videoView.setOnCompletionListener(onCompletionListener);
        // The clip button is the only path to startInstall and therefore to the presenter's
        // install flow.
        getBinding().tvClip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startInstall();
            }
        });
    }

    private void loadTemplateData() {
        // Must come first, because installPackage in the presenter uses the streaming context that
        // this call sets.
        presenter.initStreamingContext();
        Intent intent = getIntent();
        if (intent != null) {
            template = (TemplateItem) intent.getSerializableExtra("template");
        }
        // Sizing needs the template that was just read. initListener runs before setVideoPath, so
        // the touch, prepared and completion listeners are already attached when playback begins.
        adjustVideoSize();
        initListener();
        if (template != null) {
            String videoPath = template.getVideoPath();
            // A missing or empty video path leaves the view idle, but the back and clip buttons
            // still work.
            if (!TextUtils.isEmpty(videoPath)) {
                getBinding().videoView.setVideoPath(videoPath);
                getBinding().videoView.start();
            }
        }
    }

    @Permissions(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void startInstall() {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this);
        presenter.loadTemplate(template);
    }
}
