/*
 * Shows a centered upgrade offer whose image comes from a MemberUpgradeDetailsBean and whose two
 * payment rows act as a single choice held in selectedType. setMemberUpgradeInfo stores the bean
 * and loads the image once the layout is bound. onCreate loads the image again and reads the bean,
 * so the bean has to be set before the popup is created. Tapping a row sets selectedType to 1 or 2
 * and updates the rows' selected state. The upgrade button passes that type and the bean to
 * onUpgrade without dismissing, while close dismisses and then calls onCancelClick.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.MemberUpgradeDetailsBean;
import com.elvivan.module.common.databinding.XpopupHomeMemberUpgradeBinding;
import com.lxj.xpopup.core.CenterPopupView;

import me.charity.core.ex.ImageLoadExtKt;

public class HomeMemberUpgradeXPopup extends CenterPopupView {
    private XpopupHomeMemberUpgradeBinding binding;
    private MemberUpgradeListener listener;

    private MemberUpgradeDetailsBean upgradeInfo;
    /**
     * 1 is preselected and matches the wxPayLayout row; 2 matches the aliPayLayout row.
     */
    private int selectedType = 1;

    public HomeMemberUpgradeXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_home_member_upgrade;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = XpopupHomeMemberUpgradeBinding.bind(getPopupImplView());
        loadUpgradeImage();
        updateSelection();

        binding.xpopupClose.setOnClickListener(this::onCloseClick);
        binding.wxPayLayout.setOnClickListener(this::onSelectTypeOne);
        binding.aliPayLayout.setOnClickListener(this::onSelectTypeTwo);
        binding.startUpgrade.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the listener on destroy drops the popup's reference to the caller, so no
        // callback reaches the caller after the popup is torn down.
        setOnMemberUpgradeClickListener(null);
    }


    private void onCloseClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onCancelClick();
        }
    }

    private void onSelectTypeOne(View view) {
        selectedType = 1;
        updateSelection();
    }

    private void onSelectTypeTwo(View view) {
        selectedType = 2;
        updateSelection();
    }

    private void onSubmitClick(View view) {
        if (listener != null) {
            listener.onUpgrade(selectedType, upgradeInfo);
        }
    }

    private void updateSelection() {
        if (binding != null) {
            // setSelected lets each row's drawable state show which row is active; exactly one row
            // is selected while selectedType is 1 or 2.
            binding.wxPayLayout.setSelected(selectedType == 1 ? true : false);
            binding.aliPayLayout.setSelected(selectedType == 2 ? true : false);
        }
    }

    private void loadUpgradeImage() {
        if (binding != null) {
            ImageLoadExtKt.loadImage(binding.memberUpgradeImage, upgradeInfo.getUpgrade_image());
        }
    }

    public void setMemberUpgradeInfo(MemberUpgradeDetailsBean upgradeInfo) {
        this.upgradeInfo = upgradeInfo;
        loadUpgradeImage();
    }

    public void setOnMemberUpgradeClickListener(MemberUpgradeListener listener) {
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

    public interface MemberUpgradeListener {
        /**
         * The empty default body means callers only have to implement onUpgrade, so a listener can
         * be written as a lambda.
         */
        public default void onCancelClick() {}

        public void onUpgrade(int payType, MemberUpgradeDetailsBean upgradeInfo);
    }
}
