/*
 * Centered popup that presents one EquityInfoBean, with an enter button whose image depends on
 * whether the equity carries a discount. setEquityInfo must be called before the popup is created,
 * because onCreate reads the message, remark, rate and price straight away. The enter button
 * reports onUse and then dismisses.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.EquityInfoBean;
import com.elvivan.module.common.databinding.XpopupOpenEquityBinding;
import com.lxj.xpopup.core.CenterPopupView;

import java.math.BigDecimal;

public class OpenEquityXPopup extends CenterPopupView {

    private EquityClickListener equityClickListener;

    private EquityInfoBean equityInfo;

    public OpenEquityXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_open_equity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        XpopupOpenEquityBinding binding = XpopupOpenEquityBinding.bind(getPopupImplView());
        binding.xpopupClose.setOnClickListener(this::onCloseClick);
        binding.xpopupEnter.setOnClickListener(this::onUseClick);
        binding.equityContent.setText(equityInfo.getMessage());
        binding.equityEndDesc.setText(equityInfo.getRemark());

        // A positive rate or a price above zero shows the use image; anything else shows the get
        // image. For example, rate 0 with price 0.00 gives compareTo 0, so the get image; rate 0
        // with price 5 shows use. The price must be non-null here.
        if (equityInfo.getDiscount_rate() > 0 || equityInfo.getDiscount_price().compareTo(BigDecimal.ZERO) > 0
        ) {
            binding.xpopupEnter.setImageResource(R.mipmap.ic_equity_use);
        } else {
            binding.xpopupEnter.setImageResource(R.mipmap.ic_equity_get);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the listener drops this popup's reference to the caller once it is torn down.
        setOnEquityClickListener(null);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onUseClick(View view) {
        if (equityClickListener != null) {
            equityClickListener.onUse();
        }
        dismiss();
    }

    public void setEquityInfo(EquityInfoBean equityInfo) {
        this.equityInfo = equityInfo;
    }

    public void setOnEquityClickListener(EquityClickListener equityClickListener) {
        this.equityClickListener = equityClickListener;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    public interface EquityClickListener {
        void onUse();
    }
}
