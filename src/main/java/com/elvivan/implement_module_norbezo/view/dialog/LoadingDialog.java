package com.elvivan.implement_module_norbezo.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.elvivan.implement_module_norbezo.databinding.DialogDownloadSimpleBinding;

/**
 * A dialog that shows the progress of a download in percent, with a bar and its number.
 */
public class LoadingDialog extends Dialog {
    private final DialogDownloadSimpleBinding binding;

    public LoadingDialog(Context context) {
        super(context);
        binding = DialogDownloadSimpleBinding.inflate(LayoutInflater.from(context));
        binding.progressBar.setMax(100);
        setContentView(binding.getRoot());
        setCancelable(false);
        setProgress(0);
    }

    public void setProgress(int progress) {
        binding.progressBar.setProgress(progress);
        binding.tipsText.setText(progress + "%");
    }
}
