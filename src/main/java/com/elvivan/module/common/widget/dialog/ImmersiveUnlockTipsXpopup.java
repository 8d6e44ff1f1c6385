/*
 * Centered popup asking the user to spend points to unlock an item. setUnlockInfo stores the cost,
 * id and position, and the description is refreshed both there and in onCreate, so it may be
 * called before or after the view exists. The unlock button passes the stored id and position to
 * an UnlockListener, while close and cancel only dismiss.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupImmersiveUnlockBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class ImmersiveUnlockTipsXpopup extends CenterPopupView {
    public ImmersiveUnlockTipsXpopup(@NonNull Context context) {
        super(context);
    }

    private XpopupImmersiveUnlockBinding binding;

    private int integral;
    private String uniqid;
    private int position;
    private UnlockListener listener;
    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_immersive_unlock;
    }

    private void updateText() {
         // Returns early before onCreate, which calls this again once the binding exists.
         if (binding == null) {
             return;
        }
        // For example, an integral of 30 gives the text 解锁此画作需要30点数.
        binding.desc.setText("解锁此画作需要"+integral +"点数");
    }
    public void setUnlockInfo(int integral,String uniqid,int position) {
        this.integral = integral;
        this.uniqid = uniqid;
        this.position = position;
        updateText();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupImmersiveUnlockBinding.bind(getPopupImplView());
            updateText();
        binding.close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The popup stays open after onUnlock, so dismissing is up to the listener; with no
        // listener set, the tap has no effect.
        binding.unlock.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onUnlock(uniqid,position);
                }
            }
        });
        binding.cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public void setListener(UnlockListener listener){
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

    /**
     * Receives the id and position stored by the last setUnlockInfo call.
     */
    public   interface  UnlockListener{
        void onUnlock(String uniqid,int position);
    }
}
