/*
 * Bottom sheet offering two image choices. Tapping either one notifies the listener first and then
 * dismisses the sheet. When the sheet is created, Glide loads a picture into the second choice's
 * view.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupMakeImageBinding;
import com.lxj.xpopup.core.BottomPopupView;

import me.charity.core.GlideApp;

public class MakeImageXpopup extends BottomPopupView {

    /**
     * Bound in onCreate and null before then.
     */
    private XpopupMakeImageBinding binding;

    private ImageListener listener;

    public interface ImageListener {
        void onPrimaryClick();
        void onSecondaryClick();
    }

    public void setListener(ImageListener listener) {
        this.listener = listener;
    }

    public MakeImageXpopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_make_image;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupMakeImageBinding.bind(getPopupImplView());
        // Only textImage gets a picture here; headerImage shows whatever the layout gives it.
        GlideApp.with(getContext()).load(R.mipmap.xpopup_ic_textimage).into(binding.textImage);
        binding.headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other popups in this package, the callback runs before dismiss, so
                // the listener is called while the sheet is still open.
                if (listener != null) {
                    listener.onPrimaryClick();
                }
                dismiss();
            }
        });
        binding.textImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as the header tap: notify first, then dismiss.
                if (listener != null) {
                    listener.onSecondaryClick();
                }
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }
}
