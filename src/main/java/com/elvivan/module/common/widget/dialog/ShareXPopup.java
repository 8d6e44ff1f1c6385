/*
 * Bottom share sheet with two targets and a light or dark theme. setThemeMode stores the flag and
 * applies it at once if the views exist; otherwise onCreate applies it after binding. Each target
 * tap reports its platform number and then dismisses, whether or not a listener is set.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupShareBinding;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 分享弹框：1 微信好友，2 朋友圈
 */
public class ShareXPopup extends BottomPopupView {

    private XpopupShareBinding binding;
    private boolean darkMode;
    private OnShareItemClickListener listener;

    public ShareXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_share;
    }

    /** true: dark background with white text; false: white background with dark text. */
    public void setThemeMode(boolean darkMode) {
        this.darkMode = darkMode;
        applyTheme();
    }

    public void setOnShareItemClickListener(OnShareItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = XpopupShareBinding.bind(getPopupImplView());
        applyTheme();
        binding.xpopupClose.setOnClickListener(v -> dismiss());
        binding.shareWeChat.setOnClickListener(v -> onShareClick(1));
        binding.shareFriendsCircle.setOnClickListener(v -> onShareClick(2));
    }

    private void onShareClick(int platform) {
        if (listener != null) {
            // The listener runs before dismiss is called, while the popup is still shown.
            listener.onShareItemClick(platform);
        }
        dismiss();
    }

    private void applyTheme() {
        // Before onCreate there are no views yet, so the stored darkMode is applied later from
        // onCreate.
        if (binding == null) {
            return;
        }
        // The title and both targets use one text color, so they always switch together.
        int textColor = darkMode ? Color.WHITE : Color.parseColor("#333333");
        binding.shareLayout.setBackgroundColor(darkMode ? Color.parseColor("#1E1E1E") : Color.WHITE);
        binding.shareTitle.setTextColor(textColor);
        binding.shareWeChat.setTextColor(textColor);
        binding.shareFriendsCircle.setTextColor(textColor);
    }

    public interface OnShareItemClickListener {
        void onShareItemClick(int platform);
    }
}
