/*
 * A bottom sheet that offers a list of price options and two payment types, and reports the chosen
 * pair to a PayListener. setData copies the caller's list, marks its first entry selected and
 * rebuilds the recycler. onCreate binds the view, builds the list and sets the click handlers.
 * Tapping an item moves selectedPosition. Tapping a payment row sets payType. The start button
 * reads both fields and passes the matching bean to the listener. The list layout depends on the
 * item count: more than two items use a horizontal IntegralAdapter row, and two or fewer use a
 * non-scrolling vertical IntegralAdapter2.
 */
package com.elvivan.module.common.widget.dialog;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.databinding.XpopupIntegralWindowBinding;
import com.elvivan.module.common.widget.dialog.adapter.IntegralAdapter;
import com.elvivan.module.common.widget.dialog.adapter.IntegralAdapter2;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

import me.charity.core.R;
import me.charity.core.ex.ResourceExtensionsKt;
import me.charity.core.frame.decoration.SpacesItemDecoration;

public class IntegralXpopup extends BottomPopupView implements OnItemClickListener, View.OnClickListener {

    private XpopupIntegralWindowBinding binding;

    private IntegralAdapter adapter;
    private IntegralAdapter2 adapter2;

    private PayListener payListener;
    private ArrayList<IntegralPriceBean> priceBeans = new ArrayList<IntegralPriceBean>();
    /**
     * A value of 1 marks the WeChat views as selected and 2 marks the Alipay views; the value is
     * passed unchanged to onPayRequested.
     */
    private int payType = 1;

    /**
     * Index into priceBeans, shared by onItemClick and the start-pay branch. It starts at 0 to
     * match setData flagging the first bean as selected.
     */
    private int selectedPosition = 0;

    public IntegralXpopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return com.elvivan.module.common.R.layout.xpopup_integral_window;
    }

    /**
     * Each adapter is created once, on the first call. When setData runs before onCreate, binding
     * is still null, so the method stops after creating the adapters, and onCreate calls it again.
     */
    private void setupRecyclerView() {
        if (adapter == null) {
            adapter = new IntegralAdapter();
            adapter.setOnItemClickListener(this);
        }

        if (adapter2 == null) {
            adapter2 = new IntegralAdapter2();
            adapter2.setOnItemClickListener(this);
        }

        if (binding == null) {
            return;
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.recyclerView.getLayoutParams();

        // For example, three beans give a horizontal row with a 79dp top margin, and two beans
        // give a vertical list with a 65dp margin.
        if (priceBeans.size() > 2) {

            layoutParams.topMargin = ResourceExtensionsKt.getDimensionPixelSize2(getContext(), R.dimen.dp_79);
            binding.recyclerView.setLayoutParams(layoutParams);

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.recyclerView.setAdapter(adapter);
            SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(getContext(), 0);
            spacesItemDecoration.setSpaceParams(com.elvivan.module.common.R.color.transparent, R.dimen.dp_17, R.dimen.dp_17, R.dimen.dp_17);
            // setupRecyclerView can run several times, from setData and from onCreate, so the
            // decoration is only added while none is attached.
            if (binding.recyclerView.getItemDecorationCount() == 0) {
                binding.recyclerView.addItemDecoration(spacesItemDecoration);
            }

            adapter.setList(priceBeans);
        } else {

            layoutParams.topMargin = ResourceExtensionsKt.getDimensionPixelSize2(getContext(), R.dimen.dp_65);
            binding.recyclerView.setLayoutParams(layoutParams);

            // Vertical scrolling is turned off, so the two or fewer items are laid out in place.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            binding.recyclerView.setAdapter(adapter2);

            adapter2.setList(priceBeans);
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clicks at positions past the end of the adapter's data are dropped.
        if (position > adapter.getData().size() - 1) {
            return;
        }
        // Tapping the item that is already selected changes nothing.
        if (selectedPosition == position) {
            return;
        }

        if (adapter instanceof IntegralAdapter) {
            ((IntegralAdapter) adapter).selectPosition(position);
        } else if (adapter instanceof IntegralAdapter2) {
            ((IntegralAdapter2) adapter).selectPosition(position);
        }

        selectedPosition = position;
    }

    /**
     * This reads binding without a null check, so it must only run after onCreate has bound the
     * view.
     */
    private void updatePayTypeSelection() {
        binding.weixinView.setSelected(payType == 1);
        binding.alipayView.setSelected(payType == 2);
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The text and its surrounding view both select the same payment type.
        if (id == com.elvivan.module.common.R.id.wechat_pay || id == com.elvivan.module.common.R.id.weixin_view) {
            payType = 1;
            updatePayTypeSelection();
        } else if (id == com.elvivan.module.common.R.id.alipay || id == com.elvivan.module.common.R.id.alipay_view) {
            payType = 2;
            updatePayTypeSelection();
        } else if (id == com.elvivan.module.common.R.id.start_pay) {
            // The bounds check covers an empty list, where index 0 is not below a size of 0, so no
            // request is sent.
            if (payListener != null && selectedPosition < priceBeans.size()) {
                IntegralPriceBean bean = priceBeans.get(selectedPosition);
                payListener.onPayRequested(bean, payType);
            }
        } else if (id == com.elvivan.module.common.R.id.close) {
            dismiss();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The binding must exist before setupRecyclerView and updatePayTypeSelection run, because
        // the second of these dereferences it directly.
        binding = XpopupIntegralWindowBinding.bind(getPopupImplView());
        setupRecyclerView();
        updatePayTypeSelection();

        binding.alipayView.setOnClickListener(this);
        binding.alipay.setOnClickListener(this);
        binding.weixinView.setOnClickListener(this);
        binding.wechatPay.setOnClickListener(this);

        binding.close.setOnClickListener(this);
        binding.startPay.setOnClickListener(this);
    }

    public void setData(List<IntegralPriceBean> list) {
        // A null or empty list leaves the previous data in place, but the recycler is still
        // refreshed below.
        if (list != null && list.size() > 0) {
            priceBeans.clear();
            priceBeans.addAll(list);
            // Flags the first bean so the adapter shows it as selected, in line with
            // selectedPosition being reset to 0.
            priceBeans.get(0).isSelected = true;
            selectedPosition = 0;
        }
        setupRecyclerView();
    }

    public interface PayListener {
        void onPayRequested(IntegralPriceBean priceTable, int payType);
    }

    public void setListener(PayListener payListener) {
        this.payListener = payListener;
    }
}
