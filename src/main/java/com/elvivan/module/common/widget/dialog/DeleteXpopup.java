/*
 * Shows a centered popup asking whether to delete an item. When the two-argument constructor is
 * passed true, the message is replaced with a collect-specific text. onCreate binds the layout,
 * applies that text and wires both buttons. Each button dismisses the popup, and one of them then
 * reports onConfirm to the listener from setListener if one is set.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopDeleteLayoutBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class DeleteXpopup extends CenterPopupView {
    private XpopDeleteLayoutBinding binding;
    /**
     * Only onCreate reads this flag, so it has to be set through the constructor before the popup
     * is shown.
     */
    private boolean fromCollect = false;

    public DeleteXpopup(@NonNull Context context) {
        super(context);
    }

    public DeleteXpopup(@NonNull Context context, boolean isFromCollect) {
        super(context);
        this.fromCollect = isFromCollect;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.xpop_delete_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopDeleteLayoutBinding.bind(getPopupImplView());

        if (fromCollect) {
            binding.message.setText("是否删除此收藏？");
        }

        binding.xpopupCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss runs first, so the listener's callback fires while the popup is already
                // closing.
                DeleteXpopup.this.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

        binding.xpopupSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteXpopup.this.dismiss();
            }
        });
    }

    private DeleteListener listener;

    public void setListener(DeleteListener listener) {
        this.listener = listener;
    }

    public interface DeleteListener {
        void onConfirm();

        void onCancel();
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }
}
