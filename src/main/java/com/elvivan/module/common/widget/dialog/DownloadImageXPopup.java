/*
 * Shows a bottom sheet with two remote images and download choices, and reports each tap to a
 * DownloadImageListener. The image URLs can arrive before or after creation: setImageUrls stores
 * them and calls loadImages, which skips until onCreate has bound the layout and then loads both
 * images through Glide. The two download buttons dismiss first and then pass option 1 or 2 to
 * onOptionSelected. The two close views call onShare and onSave without dismissing, and the
 * listener also learns of each dismissal through onDismiss.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupArtDownloadImageBinding;
import com.lxj.xpopup.core.BottomPopupView;

import me.charity.core.GlideApp;

public class DownloadImageXPopup extends BottomPopupView {
    private String caption;
    private String qrcodeUrl;
    private String waterUrl;

    private DownloadImageListener listener;
    private XpopupArtDownloadImageBinding binding;

    public DownloadImageXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_art_download_image;
    }

    /**
     * Forwards the dismissal to the listener, so onDismiss also follows the dismiss called by
     * either download button.
     */
    @Override
    public void onDismiss() {
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupArtDownloadImageBinding.bind(getPopupImplView());

        loadImages();

        binding.haveWaterDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                if (listener != null) {
                    // Option 1 goes with the haveWaterDownload view and option 2 goes with
                    // noWaterDownload.
                    listener.onOptionSelected(1);
                }
            }
        });
        binding.noWaterDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onOptionSelected(2);
                }
            }
        });

        // Neither this view nor the next one calls dismiss, so the popup stays up after onShare or
        // onSave.
        binding.qrcodeClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShare();
                }
            }
        });

        binding.waterMarkClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSave();
                }
            }
        });
    }

    public void setImageUrls(String qrcodeUrl, String waterUrl) {
        this.qrcodeUrl = qrcodeUrl;
        this.waterUrl = waterUrl;

        loadImages();
    }

    private void loadImages() {
        // The binding is null before onCreate, so URLs set early are kept and then loaded when
        // onCreate calls this method again.
        if (binding == null)
            return;

        GlideApp.with(getContext())
                .load(qrcodeUrl)
                .into(binding.qrcodeImage);

        GlideApp.with(getContext())
                .load(waterUrl)
                .into(binding.waterMark);
    }


    public void setListener(DownloadImageListener listener) {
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

    public interface DownloadImageListener {
        void onShare();

        void onOptionSelected(int option);

        void onSave();

        void onDismiss();
    }
}
