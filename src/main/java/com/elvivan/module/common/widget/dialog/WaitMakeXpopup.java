/*
 * A centered two-button popup: one button dismisses, and the other calls
 * WaitMakeListener.onConfirm and leaves the popup open for the caller to close.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.DialogWaitMakeBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class WaitMakeXpopup extends CenterPopupView {

    private DialogWaitMakeBinding binding;
    private WaitMakeListener listener;

    public WaitMakeXpopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_wait_make;
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * Does not dismiss, and with no listener set the tap has no effect.
     */
    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onConfirm();
        }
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
        binding = DialogWaitMakeBinding.bind(getPopupImplView());

        // Wiring goes by view id: stopServiceText dismisses and cancelText confirms.
        binding.stopServiceText.setOnClickListener(v -> onCancelClick(v));
        binding.cancelText.setOnClickListener(v -> onConfirmClick(v));
    }

    public void setListener(WaitMakeListener listener) {
        this.listener = listener;
    }

    public interface WaitMakeListener {
        void onConfirm();
    }
}
