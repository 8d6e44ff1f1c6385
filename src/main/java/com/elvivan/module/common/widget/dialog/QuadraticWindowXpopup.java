/*
 * Centered popup for a picture with two exits, a close control and a bottom confirm area. Each
 * exit dismisses first and then tells the QuadraticListener which one was used.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupQuadraticSelectedPicBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class QuadraticWindowXpopup extends CenterPopupView{


    private QuadraticListener listener;
    private XpopupQuadraticSelectedPicBinding binding;

    public QuadraticWindowXpopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_quadratic_selected_pic;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = XpopupQuadraticSelectedPicBinding.bind(getPopupImplView());
        // On both paths dismiss runs before the callback, so handlers run after closing has begun;
        // if no listener is set, the click just closes the popup.
        binding.close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
              dismiss();
                if(listener != null) {
                    listener.onClose();
                }
            }
        });
     binding.bottomView.setOnClickListener(new OnClickListener() {
         @Override
         public void onClick(View v) {
           dismiss();
             if(listener != null) {
                 listener.onConfirm();
             }
         }
     });
    }



    public void setListener(QuadraticListener listener) {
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
     * onClose fires only for the close control and onConfirm only for the bottom area, never both
     * for one click.
     */
    public interface QuadraticListener {

        void onConfirm();

        void onClose();
    }
}
