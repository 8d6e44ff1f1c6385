/*
 * Bottom sheet with two photo actions; a click closes the sheet and then reports the chosen action
 * to the PhotoSelectListener set through setListener.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupSelectPicBinding;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 选择图片弹框
 */
public class SelectPhotoXPopup extends BottomPopupView {


    private PhotoSelectListener listener;
    private XpopupSelectPicBinding binding;




    public SelectPhotoXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_select_pic;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupSelectPicBinding.bind(getPopupImplView());
        binding.selectPhotoText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because dismiss comes before the callback, the sheet is already closing when the
                // handler runs; with no listener, the click only closes the sheet.
                dismiss();
                if(listener != null) {
                    listener.onTakePhoto();
                }
            }
        });
        binding.takePhotoText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(listener != null) {
                    listener.onPickFromAlbum();
                }
            }
        });
    }



    public void setListener(PhotoSelectListener listener) {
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
     * Each of the two clicks raises exactly one of these methods, and nothing else in this sheet
     * calls them.
     */
    public interface PhotoSelectListener {

 void onTakePhoto();

 void onPickFromAlbum();
    }

}
