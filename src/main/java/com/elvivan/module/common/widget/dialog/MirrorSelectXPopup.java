/*
 * Bottom sheet with two choices and a close button, reporting the outcome to one
 * MirrorSelectListener set through setListener. The layout is bound in onCreate. After that, each
 * option click dismisses the sheet and then fires that option's callback.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupMirrorSelectBinding;
import com.lxj.xpopup.core.BottomPopupView;

public class MirrorSelectXPopup extends BottomPopupView {


    private MirrorSelectListener listener;
    private XpopupMirrorSelectBinding binding;


    public MirrorSelectXPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Every way out of the sheet runs through here. So onDismiss fires for the close button and
     * also for each option click, just before that option's own callback. With no listener set,
     * dismissing reports nothing.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_mirror_select;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupMirrorSelectBinding.bind(getPopupImplView());
        binding.selectPhotoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onOptionOne();
                }
            }
        });

        binding.takePhotoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onOptionTwo();
                }
            }
        });

        binding.close.setOnClickListener(this::onCancelClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    public void setListener(MirrorSelectListener listener) {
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
     * These are the callbacks the sheet raises; onDismiss can arrive together with either option
     * and always comes first.
     */
    public interface MirrorSelectListener {

        void onOptionOne();

        void onOptionTwo();

        void onDismiss();
    }

}
