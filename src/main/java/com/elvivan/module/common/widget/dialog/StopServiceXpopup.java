/*
 * A centered popup with two actions: cancel only dismisses, while stop calls the registered
 * StopServiceListener and leaves the popup open, so the listener's owner decides when it closes.
 * The view binding is made in onCreate over the inflated dialog_stop_service layout, and both
 * click handlers are wired there, so neither button responds before the popup has been created.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.DialogStopServiceBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class StopServiceXpopup extends CenterPopupView {

    private DialogStopServiceBinding binding;
    private StopServiceXpopup.StopServiceListener listener;

    public StopServiceXpopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_stop_service;
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Does not dismiss, and with no listener set the tap has no effect.
     */
    private void onStopClick(View v) {
        if (listener != null) {
            listener.stopService();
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

    public void setListener(StopServiceXpopup.StopServiceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogStopServiceBinding.bind(getPopupImplView());

        binding.cancelText.setOnClickListener(v -> onCloseClick(v));
        binding.stopServiceText.setOnClickListener(v -> onStopClick(v));
    }

    public interface StopServiceListener {
        void stopService();
    }
}
