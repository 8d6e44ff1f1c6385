/*
 * Centered notice with a close icon and an acknowledge button; the binding is made in onCreate,
 * and both buttons end by dismissing the popup.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupMirrorUploadExplainBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class MirrorUploadExplainXpopup extends CenterPopupView {


    private ExplainListener listener;

    private XpopupMirrorUploadExplainBinding binding;


    public MirrorUploadExplainXpopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_mirror_upload_explain;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupMirrorUploadExplainBinding.bind(getPopupImplView());
        binding.imageClose.setOnClickListener(this::onCloseClick);
        binding.txtIknow.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Closing only dismisses; the listener hears nothing on this path.
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * The listener runs before dismiss() is called, so onConfirm is handled while the popup is
     * still showing.
     */
    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    private void showClickToast() {
        ToastUtils.showShort("被点击~");
    }

    public void setListener(ExplainListener listener) {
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

    /**
     * This single callback is raised only from the acknowledge button; with a null listener it is
     * skipped and the popup still closes.
     */
    public interface ExplainListener {

        void onConfirm();
    }

}
