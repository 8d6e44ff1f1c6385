/*
 * Centered popup with a close button that dismisses it and a play button that forwards the tap to
 * a QuickMakeListener.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupImmersiveQuickmakeWindowBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class ImmersiveQuickMakeXpopup extends CenterPopupView {
    public ImmersiveQuickMakeXpopup(@NonNull Context context) {
        super(context);
    }
    private XpopupImmersiveQuickmakeWindowBinding binding;
    private QuickMakeListener listener;

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_immersive_quickmake_window;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupImmersiveQuickmakeWindowBinding.bind(getPopupImplView());
        binding.close.setOnClickListener(this::onCloseClicked);
        // The popup stays open after onAction, so dismissing is left to the listener; with no
        // listener set, the tap does nothing.
        binding.quickPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onAction();
                }
            }
        });
    }

    private void onCloseClicked(View view) {
        dismiss();
    }
    /**
     * Can be called before or after the popup is shown, since the click handler reads the field
     * only at tap time.
     */
    public void setListener(QuickMakeListener listener){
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

    public interface  QuickMakeListener{
        void onAction();
    }
}
