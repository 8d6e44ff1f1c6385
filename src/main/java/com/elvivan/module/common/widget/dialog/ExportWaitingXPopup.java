/*
 * Shows a waiting popup with a progress ring, a percentage label and a message. Progress and
 * message are kept in fields, so they can be set before the popup is created. onCreate applies
 * them, and later setter calls update the views directly once the binding exists.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupExportWaitingBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 下载/导出等待弹框：进度环、百分比和提示文字
 */
public class ExportWaitingXPopup extends CenterPopupView {

    private XpopupExportWaitingBinding binding;
    private int progress;
    private String messageContent;

    public ExportWaitingXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_export_waiting;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = XpopupExportWaitingBinding.bind(getPopupImplView());
        showProgress();
        binding.messageContent.setText(messageContent);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        showProgress();
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
        if (binding != null) {
            binding.messageContent.setText(messageContent);
        }
    }

    private void showProgress() {
        if (binding != null) {
            binding.exportProgress.setProgress(progress);
            // The ring and the label get the same raw value; for example, 42 shows as 42%.
            binding.progressNum.setText(progress + "%");
        }
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }
}
