/*
 * Bottom sheet that holds one reference image url and a similarity percentage set with a seek bar.
 * setReference or showImage store values before or after the view exists; onCreate binds the
 * layout and redraws through updateView. The image, its blurred backdrop and the clear button
 * appear only when the url is non-empty, and the seek bar title labels the percentage with one of
 * three bands. Callers read the result through getUrl and getSimilarity after the listener's
 * onConfirm.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.DialogReferenceBinding;
import com.lxj.xpopup.core.BottomPopupView;

import me.charity.core.GlideApp;
import me.charity.core.ex.ImageLoadExtKt;
import jp.wasabeef.glide.transformations.BlurTransformation;

public class ImageReferenceXPopup extends BottomPopupView {


    private DialogReferenceBinding binding;

    /**
     * 画面相似度
     */
    public int similarity = 50;

    /**
     * 图片地址
     */
    public String url = "";


    private ReferenceListener listener;

    public ImageReferenceXPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Wired to a tap on the target image; it notifies the listener without dismissing.
     */
    private void onCancelClicked(View view) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * Clears state after dismissing but does not redraw, so the old image stays on the views until
     * updateView runs again.
     */
    private void onResetClicked(View view) {
        dismiss();
        url = "";
        similarity = 50;
    }

    /**
     * Keeps the popup open and redraws at once, hiding the image, blur and clear button and moving
     * the seek bar to 50.
     */
    private void onClearUrlClicked(View view) {
        url = "";
        similarity = 50;
        updateView();

    }

    /**
     * Dismisses only when a listener is set; with none, the tap has no effect.
     */
    private void onConfirmClicked(View view) {
        if (listener != null) {
            listener.onConfirm();
            dismiss();
        }
    }

    /**
     * Stores the url and, once the views exist, shows it with a blurred backdrop, without checking
     * for an empty url and without touching the seek bar.
     */
    public void showImage(String url) {
        this.url = url;
        if (binding == null) {
            return;
        }
        ImageLoadExtKt.loadImage(binding.imageTarget, url);
        binding.iamgeCancle.setVisibility(View.VISIBLE);

        GlideApp.with(this).load(url).transform(new BlurTransformation(120)).into(binding.imageBru);
        binding.coverBlru.setVisibility(View.VISIBLE);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_reference;
    }


    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }


    public int getSimilarity() {
        return similarity;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The redraw is skipped until onCreate binds the views, which then draws these stored values.
     */
    public void setReference(String url, int similarity) {
        this.url = url;
        this.similarity = similarity;
        updateView();
    }

    public void updateView() {
        if (binding == null) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            ImageLoadExtKt.loadImage(binding.imageTarget, url);
            binding.iamgeCancle.setVisibility(View.VISIBLE);

            GlideApp.with(this).load(url).transform(new BlurTransformation(120)).into(binding.imageBru);
            binding.coverBlru.setVisibility(View.VISIBLE);

        } else {
            ImageLoadExtKt.loadImage(binding.imageTarget, R.mipmap.image_refrence_bg);
            binding.iamgeCancle.setVisibility(View.GONE);

            ImageLoadExtKt.loadImage(binding.imageBru, "");
            binding.coverBlru.setVisibility(View.GONE);

        }
        binding.seekBar.setProgress(similarity);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogReferenceBinding.bind(getPopupImplView());
        // Runs before the seek listener is registered, so the initial setProgress leaves the title
        // text as the layout defines it.
        updateView();

        binding.close.setOnClickListener(this::onResetClicked);
        binding.imageTarget.setOnClickListener(this::onCancelClicked);

        binding.iamgeCancle.setOnClickListener(this::onClearUrlClicked);

        binding.txtConfim.setOnClickListener(this::onConfirmClicked);

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 进度变化时的回调方法
                // progress参数表示当前进度值

                similarity = progress;

                // Three bands, 60 and above, 40 and below, and 41 to 59 in between; 50 falls in
                // the middle band and is labelled as recommended.
                if (progress >= 60) {
                    binding.txtSeekTitle.setText("画面相似度" + progress + "%（更接近参考图）");
                } else if (progress <= 40) {
                    binding.txtSeekTitle.setText("画面相似度" + progress + "%（AI自由发挥）");
                } else {
                    binding.txtSeekTitle.setText("画面相似度" + progress + "%（推荐）");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // 开始触摸SeekBar时的回调方法
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 停止触摸SeekBar时的回调方法
            }
        });
    }


    /**
     * onConfirm is followed by dismiss in onConfirmClicked, while onCancel leaves the popup open.
     */
    public interface ReferenceListener {
        void onConfirm();

        void onCancel();
    }


    public void setListener(ReferenceListener listener) {
        this.listener = listener;
    }
}
