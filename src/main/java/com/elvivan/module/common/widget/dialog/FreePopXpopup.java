/*
 * Shows a centered offer popup with three tappable views. The close image only dismisses the
 * popup. The other two views each call one FreePopListener method and then dismiss, but only if a
 * listener was set through setListener; otherwise they do nothing and the popup stays open.
 * onCreate also loads a bundled mipmap image into the startPay view through Glide.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.DialogFreePopBinding;
import com.lxj.xpopup.core.CenterPopupView;

import me.charity.core.GlideApp;

public class FreePopXpopup extends CenterPopupView {
    private DialogFreePopBinding binding;
    private FreePopListener listener;

    public FreePopXpopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_free_pop;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogFreePopBinding.bind(getPopupImplView());
        binding.closeImage.setOnClickListener(this::onCloseClick);
        // startPay leads to onJump and useFreeText leads to onConfirm; the handler names follow
        // these callbacks, not the view ids.
        binding.startPay.setOnClickListener(this::onJumpClick);
        binding.useFreeText.setOnClickListener(this::onConfirmClick);
        GlideApp.with(getContext())
                .load(R.mipmap.free_update_btn)
                .into(binding.startPay);
    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onConfirm();
            dismiss();
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onJumpClick(View view) {
        if (listener != null) {
            LogUtils.e("怎么不跳转呢", "111111111111");
            listener.onJump();
            dismiss();
        }
    }

    public void setListener(FreePopListener listener) {
        this.listener = listener;
    }


    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    public interface FreePopListener {
        void onJump();
        void onConfirm();
    }
}
