/*
 * A centered popup that shows an image or a looping video background above two actions, both of
 * which dismiss and then call the UnlockVipListener. setUnlockData picks the media and style and
 * renders at once if the views exist; otherwise onCreate renders after binding, so data may come
 * before or after the popup is built. style only chooses the placeholder shown while an image
 * loads. The video view is clipped to a rounded rectangle and released on dismiss.
 */
package com.elvivan.module.common.widget.dialog;

import com.tencent.rtmp.TXVodPlayer;

import android.content.Context;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.UnLockPopWindowBean;
import com.elvivan.module.common.databinding.XpopupUnlockVipBinding;
import com.lxj.xpopup.core.CenterPopupView;

import me.charity.core.GlideApp;
import me.charity.core.ex.ResourceExtensionsKt;

public class UnlockVipXpopup extends CenterPopupView {

    /**
     * mediaType values. MEDIA_IMAGE is 0, which is also the field's default, so with no data the
     * image path is taken.
     */
    public static final int MEDIA_VIDEO = 1;
    public static final int MEDIA_IMAGE = 0;
    /**
     * style values. Only STYLE_CUSTOM is compared, so any other style gets the size placeholder.
     */
    public static final int STYLE_CUSTOM = 1;

    public static final int STYLE_SIZE = 2;

    private XpopupUnlockVipBinding binding;
    private UnlockVipListener listener;

    private int mediaType;
    private int style;
    private String mediaUrl;

    public UnlockVipXpopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_unlock_vip;
    }

    /**
     * A non-empty video URL wins over the image. A null bean leaves the previous media untouched
     * but still stores style.
     */
    public void setUnlockData(UnLockPopWindowBean unLockPopWindowBean, int style) {
        if (unLockPopWindowBean != null) {
            if (!TextUtils.isEmpty(unLockPopWindowBean.video)) {
                this.mediaUrl = unLockPopWindowBean.video;
                mediaType = MEDIA_VIDEO;
            } else {
                this.mediaUrl = unLockPopWindowBean.image;
                mediaType = MEDIA_IMAGE;
            }
        }
        this.style = style;
        if (binding == null) {
            return;
        }

        updateMedia();
    }

    private void updateMedia() {
        if (mediaType == MEDIA_IMAGE) {
            binding.imageBgView.setVisibility(View.VISIBLE);
            binding.videoView.setVisibility(View.GONE);

            GlideApp.with(getContext()).load(mediaUrl)
                    .placeholder(style == STYLE_CUSTOM ? R.mipmap.xpopup_ic_custm_bg : R.mipmap.xpopup_ic_size_bg)
                    .into(binding.imageBgView);
        } else {
            binding.imageBgView.setVisibility(View.GONE);
            binding.videoView.setVisibility(View.VISIBLE);

            // A new player is built on every call, so each setUnlockData after onCreate creates
            // another one.
            TXVodPlayer player = new TXVodPlayer(getContext());
            binding.videoView.setTXVodPlayer(player);
            binding.videoView.setLoop(true);
            binding.videoView.startPlay(mediaUrl);
        }
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();

        // Runs on every dismiss, including when an image rather than video was shown.
        binding.videoView.release();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupUnlockVipBinding.bind(getPopupImplView());
        binding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.unlockText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss is requested before the callback, so the listener runs while the popup
                // is already closing.
                dismiss();
                if (listener != null) {
                    listener.onPrimaryClick();
                }
            }
        });

        binding.quickPlayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onSecondaryClick();
                }
            }
        });

        binding.videoView.setClipToOutline(true);
        binding.videoView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline uses the view's current size with a 16dp corner radius, so the
                // corners stay rounded after the size changes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                        ResourceExtensionsKt.getDimension2(getContext(), me.charity.core.R.dimen.dp_16));
            }
        });

        updateMedia();
    }

    public void setListener(UnlockVipListener listener) {
        this.listener = listener;
    }

    public interface UnlockVipListener {
        void onPrimaryClick();

        void onSecondaryClick();
    }
}
