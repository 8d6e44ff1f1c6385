/*
 * Shows a centered popup for a failed make attempt and wires its buttons once onCreate has bound
 * the inflated layout. The close button only dismisses the popup. The retry button calls onRetry
 * on the listener given to setListener and then dismisses, so without a listener a retry tap does
 * nothing and the popup stays open.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupAidmMakeFailedBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class AidmMakeFailedXpopup extends CenterPopupView {
    private AidmMakeFailedListener listener;
    private XpopupAidmMakeFailedBinding binding;

    public AidmMakeFailedXpopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_aidm_make_failed;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupAidmMakeFailedBinding.bind(getPopupImplView());
        binding.close.setOnClickListener(this::onCloseClick);
        binding.startMake.setOnClickListener(this::onRetryClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onRetryClick(View view) {
        if (listener != null) {
            listener.onRetry();
            dismiss();
        }
    }

    public void setListener(AidmMakeFailedListener listener) {
        this.listener = listener;
    }

    /**
     * Both size limits return 0, replacing the library's default for this popup, so the popup's
     * size is left to its layout.
     */
    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    public interface AidmMakeFailedListener {
        void onRetry();
    }
}
