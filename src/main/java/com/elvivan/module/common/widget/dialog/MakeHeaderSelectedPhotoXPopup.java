/*
 * Bottom sheet with three tap targets. Two of them dismiss the sheet and then notify the listener,
 * and the close view only dismisses. If no listener is set, no choice is reported.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupSelectPhotoBinding;
import com.lxj.xpopup.core.BottomPopupView;

public class MakeHeaderSelectedPhotoXPopup extends BottomPopupView {

    private PhotoSelectListener listener;

    private XpopupSelectPhotoBinding binding;

    public void setListener(PhotoSelectListener listener) {
        this.listener = listener;
    }

    public MakeHeaderSelectedPhotoXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_select_photo;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupSelectPhotoBinding.bind(getPopupImplView());
        // A tap on selectPhotoView is reported as onCameraClick.
        binding.selectPhotoView.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCameraClick();
            }
        });
        // A tap on takePhotoView is reported as onAlbumClick.
        binding.takePhotoView.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onAlbumClick();
            }
        });
        // Closing dismisses the sheet without calling any listener method.
        binding.closeView.setOnClickListener(this::onCancelClick);
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }


    /**
     * Both callbacks run after dismiss has been called, so they fire while the sheet is already
     * closing.
     */
    public interface PhotoSelectListener {
        void onCameraClick();

        void onAlbumClick();
    }

    private void onCancelClick(View view) {
        dismiss();
    }
}
