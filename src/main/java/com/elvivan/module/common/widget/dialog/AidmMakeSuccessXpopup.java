/*
 * Shows a centered popup after a successful make and wires its buttons once onCreate has bound the
 * inflated layout. Close only dismisses the popup. The main button calls onConfirm on the listener
 * from setListener and then dismisses; if no listener was set, that tap does nothing and the popup
 * stays open.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupAidmMakeSuccessBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class AidmMakeSuccessXpopup extends CenterPopupView {
    private AidmMakeSuccessListener listener;
    private XpopupAidmMakeSuccessBinding binding;

    public AidmMakeSuccessXpopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_aidm_make_success;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupAidmMakeSuccessBinding.bind(getPopupImplView());
        binding.close.setOnClickListener(this::onCloseClick);
        // The button id matches the one in the failed-make layout, but here it confirms rather
        // than retries.
        binding.startMake.setOnClickListener(this::onConfirmClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onConfirm();
            dismiss();
        }
    }

    public void setListener(AidmMakeSuccessListener listener) {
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

    public interface AidmMakeSuccessListener {
        void onConfirm();
    }
}
