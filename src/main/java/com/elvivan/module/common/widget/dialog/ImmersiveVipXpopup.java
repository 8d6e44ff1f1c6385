/*
 * Centered popup offering a membership upgrade: onCreate builds a three-part description with the
 * price segment in a highlight color, close dismisses, and the upgrade button calls a VipListener
 * without dismissing.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupImmsersiveVipWindowBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class ImmersiveVipXpopup extends CenterPopupView {
    public ImmersiveVipXpopup(@NonNull Context context) {
        super(context);
    }

    private XpopupImmsersiveVipWindowBinding binding;
    private VipListener listener;
    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_immsersive_vip_window;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupImmsersiveVipWindowBinding.bind(getPopupImplView());
        // The three segments are joined into one text, and setForegroundColor applies only to the
        // segment appended just before it.
        SpanUtils.with(binding.desc)
                .append("低至")
                .append("0.01元/天").setForegroundColor(ColorUtils.getColor(R.color.c_ff5f5f))
                .append("解锁您的会员特权")
                .create();
        // A transparent highlight color means no colored band appears when the spanned text is
        // pressed.
        binding.desc.setHighlightColor(ColorUtils.getColor(R.color.transparent));
        binding.close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // With no listener set, the tap does nothing, and the popup stays open in either case.
        binding.openVip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onUpgrade();
                }
            }
        });
    }
    public void setListener(VipListener listener){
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

    public interface  VipListener{
        void onUpgrade();
    }
}
