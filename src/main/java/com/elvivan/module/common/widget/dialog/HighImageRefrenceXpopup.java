/*
 * Shows a centered informational popup with no listener and no state. onCreate binds the layout,
 * and both the close image and the iKnow button only dismiss the popup.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupHightReferenceBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class HighImageRefrenceXpopup extends CenterPopupView {
    private XpopupHightReferenceBinding binding;

    public HighImageRefrenceXpopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_hight_reference;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupHightReferenceBinding.bind(getPopupImplView());
        binding.imageClose.setOnClickListener(this::onCloseClick);
        binding.iKnow.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }


    /**
     * Both size limits return 0, overriding the value the library would otherwise supply for this
     * popup.
     */
    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }
}
