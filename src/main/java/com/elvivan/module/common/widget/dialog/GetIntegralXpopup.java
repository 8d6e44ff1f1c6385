/*
 * Bottom sheet for buying points. It lists price packages, tracks which package and which payment
 * type are chosen, and sends that pair to a PayListener when pay is pressed. setData and
 * setCurrentIntegral work before or after creation, because the list and text are kept in fields
 * and onCreate hands them to the adapter and views. Item clicks move the selection through the
 * adapter, the payment rows toggle their selected states, and close dismisses.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.databinding.XpopupIntergalBuyBinding;
import com.elvivan.module.common.widget.dialog.adapter.IntegralAdapter2;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分不足时购买积分：显示当前积分，选择积分包和支付方式（1 微信，2 支付宝）
 */
public class GetIntegralXpopup extends BottomPopupView implements OnItemClickListener, View.OnClickListener {

    private XpopupIntergalBuyBinding binding;
    private final IntegralAdapter2 adapter = new IntegralAdapter2();
    /**
     * This same list instance is given to the adapter in both onCreate and setData, and setData
     * refills it in place.
     */
    private final List<IntegralPriceBean> priceBeans = new ArrayList<>();
    private IntegralXpopup.PayListener payListener;
    private String currentIntegral;
    /**
     * Defaults to 1 until a payment row is tapped.
     */
    private int payType = 1;
    /**
     * Index into priceBeans. The value 0 matches the first bean, which setData marks as selected.
     */
    private int selectedPosition = 0;

    public GetIntegralXpopup(@NonNull Context context) {
        super(context);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_intergal_buy;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupIntergalBuyBinding.bind(getPopupImplView());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setList(priceBeans);
        showCurrentIntegral();
        updatePayTypeSelection();
        binding.alipayView.setOnClickListener(this);
        binding.alipay.setOnClickListener(this);
        binding.weixinView.setOnClickListener(this);
        binding.wechatPay.setOnClickListener(this);
        binding.close.setOnClickListener(this);
        binding.startPay.setOnClickListener(this);
    }

    public void setData(List<IntegralPriceBean> list) {
        priceBeans.clear();
        // A new list always restarts the selection at the first item. A null or empty list leaves
        // nothing selected while the index stays 0, and the pay click checks for that.
        selectedPosition = 0;
        if (list != null && !list.isEmpty()) {
            priceBeans.addAll(list);
            priceBeans.get(0).isSelected = true;
        }
        adapter.setList(priceBeans);
    }

    public void setCurrentIntegral(String currentIntegral) {
        this.currentIntegral = currentIntegral;
        showCurrentIntegral();
    }

    public void setListener(IntegralXpopup.PayListener payListener) {
        this.payListener = payListener;
    }

    private void showCurrentIntegral() {
        if (binding != null) {
            binding.desc.setText("当前积分：" + currentIntegral);
        }
    }

    private void updatePayTypeSelection() {
        // Uses binding without a null check, so it is only called from onCreate onward.
        binding.weixinView.setSelected(payType == 1);
        binding.alipayView.setSelected(payType == 2);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tapping the package that is already selected does nothing. Otherwise the adapter moves
        // its highlight and the index follows.
        if (selectedPosition == position) {
            return;
        }
        this.adapter.selectPosition(position);
        selectedPosition = position;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The icon and the row of each payment type both map to the same choice.
        if (id == R.id.wechat_pay || id == R.id.weixin_view) {
            payType = 1;
            updatePayTypeSelection();
        } else if (id == R.id.alipay || id == R.id.alipay_view) {
            payType = 2;
            updatePayTypeSelection();
        } else if (id == R.id.start_pay) {
            // With no listener or an empty list the pay tap is ignored. Otherwise the chosen bean
            // and payType go out, and the popup stays open.
            if (payListener != null && selectedPosition < priceBeans.size()) {
                payListener.onPayRequested(priceBeans.get(selectedPosition), payType);
            }
        } else if (id == R.id.close) {
            dismiss();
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
}
