/*
 * Shows a centered notice about free uses. Its bottom line is built with SpanUtils from three
 * colored pieces, and the middle piece is the count from AppSettings.getFreeUseCount. The popup
 * has no listener: both buttons only dismiss it.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupFreeMakeBinding;
import com.elvivan.module.common.util.AppSettings;
import com.lxj.xpopup.core.CenterPopupView;

public class FreeMakeXpopup extends CenterPopupView {
    private XpopupFreeMakeBinding binding;

    public FreeMakeXpopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_free_make;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupFreeMakeBinding.bind(getPopupImplView());
        // Example: a count of 3 renders as the grey prefix, then a red 3, then the grey suffix.
        // The count is read only when onCreate runs, so a later change to the setting does not
        // show in a popup that has already been created.
        SpanUtils.with(binding.bottomDesc)
                .append("注：新用户免费使用")
                .setForegroundColor(ColorUtils.getColor(R.color.c_666666))
                .append(AppSettings.getFreeUseCount() + "")
                .setForegroundColor(ColorUtils.getColor(R.color.c_E70606))
                .append("次")
                .setForegroundColor(ColorUtils.getColor(R.color.c_666666))
                .create();
        // A transparent highlight color keeps the text from showing a colored highlight when it is
        // tapped.
        binding.bottomDesc.setHighlightColor(ColorUtils.getColor(R.color.transparent));
        binding.close.setOnClickListener(this::onConfirmClick);
        binding.startMake.setOnClickListener(this::onCloseClick);
    }

    private void onConfirmClick(View v) {
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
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
