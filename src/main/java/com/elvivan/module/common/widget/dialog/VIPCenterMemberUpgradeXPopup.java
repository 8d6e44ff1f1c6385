/*
 * A centered upgrade popup that shows an upgrade image and two payment options, with selectedType
 * recording which option is highlighted: 1 for the wx layout, 2 for the ali layout. Info may be
 * set before or after creation, because updateUpgradeImage does nothing until the binding exists
 * and onCreate calls it again. Confirm passes selectedType and the info's coupon to the listener
 * without dismissing. Close dismisses and only then calls onDismiss.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.MemberUpgradeDetailsBean;
import com.elvivan.module.common.bean.MemberUpgradePopupBean;
import com.elvivan.module.common.databinding.XpopupVipCenterMemberUpgradeBinding;
import com.lxj.xpopup.core.CenterPopupView;

import me.charity.core.ex.ImageLoadExtKt;

public class VIPCenterMemberUpgradeXPopup extends CenterPopupView {

    private XpopupVipCenterMemberUpgradeBinding binding;
    private MemberUpgradePopupBean memberUpgradeInfo;
    private VIPCenterMemberUpgradeXPopup.MemberUpgradeListener listener;

    /**
     * Starts at 1, so the first option is highlighted when the popup opens.
     */
    private int selectedType = 1;

    public VIPCenterMemberUpgradeXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_vip_center_member_upgrade;
    }

    private void updateTabState() { // 更新按钮状态
         if (binding != null) {
            binding.wxPayLayout.setSelected(selectedType == 1);
            binding.aliPayLayout.setSelected(selectedType == 2);
        }
    }

    private void onDismissClick(View v) {
        // The listener hears onDismiss only once dismissal completes, through the dismissWith
        // callback.
        dismissWith(() -> notifyDismiss());
    }

    private void onConfirmClick(View v) {
        if (listener != null) {
            // memberUpgradeInfo must be set before confirm is tapped.
            listener.onConfirm(selectedType,memberUpgradeInfo.getCoupon());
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

    private void updateUpgradeImage() { // 更新升级图片
        if (binding != null) {
            // Needs memberUpgradeInfo set whenever the binding exists, since onCreate calls this
            // unconditionally.
            ImageLoadExtKt.loadImage(binding.memberUpgradeImage, memberUpgradeInfo.getUpgrade_img());
         }
    }

    private void notifyDismiss() {
        if (listener != null) listener.onDismiss();
    }

    private void selectFirstPlan(View view) {
        selectedType = 1;
        updateTabState();
    }

    private void selectSecondPlan(View view) {
        selectedType = 2;
        updateTabState();
    }

    public void setOnXPopupViewClickListener(VIPCenterMemberUpgradeXPopup.MemberUpgradeListener listener) {
         this.listener = listener;
    }

    public void setMemberUpgradeInfo(MemberUpgradePopupBean memberUpgradeInfo) {
        this.memberUpgradeInfo = memberUpgradeInfo;
        updateUpgradeImage();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = XpopupVipCenterMemberUpgradeBinding.bind(getPopupImplView());

        // 初始化数据
        updateUpgradeImage();
        updateTabState();

        binding.xpopupClose.setOnClickListener(v -> onDismissClick(v));
        binding.wxPayLayout.setOnClickListener(v -> selectFirstPlan(v));
        binding.aliPayLayout.setOnClickListener(v -> selectSecondPlan(v));
        binding.startUpgrade.setOnClickListener(v -> onConfirmClick(v));
    }

    public interface MemberUpgradeListener {
        void onConfirm(int type, MemberUpgradeDetailsBean details);

        void onDismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the listener, so the destroyed popup no longer calls back into its owner.
        setOnXPopupViewClickListener(null);
    }
}
