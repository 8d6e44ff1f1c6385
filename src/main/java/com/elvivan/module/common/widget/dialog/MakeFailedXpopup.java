/*
 * Shows a centred failure popup whose one button dismisses it and then calls the listener. The
 * failure message can be set before or after the view is built.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupMakingartFailedBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class MakeFailedXpopup extends CenterPopupView {

    /**
     * Holds the message so that a value set before onCreate can be applied once the binding
     * exists.
     */
    private String msg;
    private XpopupMakingartFailedBinding binding;
    private MakeFailedListener listener;

    public void setListener(MakeFailedListener listener) {
        this.listener = listener;
    }

    public MakeFailedXpopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_makingart_failed;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding is null until this point, which is why setmFailedMsg checks it.
        binding = XpopupMakingartFailedBinding.bind(getPopupImplView());
        binding.remake.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
        // A null or empty message leaves the layout's own text in place.
        if(!TextUtils.isEmpty(msg)){
            binding.failedText.setText(msg);
        }
    }

    /**
     * Before onCreate this only stores the text. After onCreate it also updates the view at once,
     * even with an empty string.
     */
    public void setmFailedMsg(String msg){
        this.msg = msg;
        if(binding!=null){
            binding.failedText.setText(msg);
        }
    }

    /**
     * Overrides the base class's maximum width with 0, as the height override below does.
     */
    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    public interface MakeFailedListener {
        void onConfirm();
    }
}
