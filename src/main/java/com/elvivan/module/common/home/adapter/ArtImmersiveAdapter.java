/*
 * Binds one artwork per row of an immersive full-screen list: the picture, an optional title,
 * style and artist lines, a prompt-text area and a bar of action buttons. convert first resets the
 * recycled row and starts the image load through bindImage. It then picks labels and constraints
 * from the page field and the item's is_unlock flag. Every click and every load state goes to the
 * one ArtImmersiveListener set through setListener, and with no listener they do nothing.
 * bindImage tags the image view with its item, so a load that finishes after the row was rebound
 * is dropped.
 */
package com.elvivan.module.common.home.adapter;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.Toaster;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.databinding.AdapterArtImmersiveBinding;
import com.elvivan.module.common.util.AppSettings;

import me.charity.core.GlideApp;
import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

public class ArtImmersiveAdapter extends BaseQuickAdapter<HomeRecycleViewBean, BaseViewHolder> {

    /**
     * Receives every user action and image-load state; while null, all of them are silently
     * ignored.
     */
    private ArtImmersiveListener listener;
    /**
     * Chooses between two presentations. At 0 the row shows the title, can show the unlock label,
     * and blurs the prompt of locked items. Any other value shows the plain prompt and the
     * draw-same label. It is read on every bind, so a change needs a rebind before it shows.
     */
    private int page;

    public ArtImmersiveAdapter() {
        super(R.layout.adapter_art_immersive);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRecycleViewBean item) {
        // A null item leaves the row exactly as it was last bound.
        if (item == null) {
            return;
        }

        AdapterArtImmersiveBinding binding = BaseViewHolderUtil.getBinding(helper, AdapterArtImmersiveBinding::bind);
        // Reset before loading, because a recycled holder may still show the previous item's
        // bitmap or its reload button.
        binding.reloadImage.setVisibility(View.GONE);
        binding.image.setVisibility(View.VISIBLE);
        binding.image.setImageBitmap(null);

        // Retry restarts the load only for the item captured at this bind, and bindImage re-tags
        // the view with it.
        binding.reloadImage.setOnClickListener(v -> {
            binding.reloadImage.setVisibility(View.GONE);
            bindImage(binding, item);
        });

        bindImage(binding, item);

        // Hidden first because a recycled row may still carry a visible title from an earlier
        // page-0 bind.
        binding.artTitle.setVisibility(View.GONE);
        if (page == 0) {
            binding.artTitle.setVisibility(View.VISIBLE);
            binding.artTitle.setText(item.title);
        }

        if (TextUtils.isEmpty(item.style)) {
            binding.styleText.setVisibility(View.GONE);
        } else {
            binding.styleText.setVisibility(View.VISIBLE);
            SpanUtils.with(binding.styleText)
                    .append(getContext().getString(R.string.style))
                    .setForegroundColor(ColorUtils.getColor(R.color.c_1ee5cc))
                    .append(item.style)
                    .setForegroundColor(ColorUtils.getColor(R.color.white))
                    .create();
            // A transparent highlight keeps any selection tint from showing over the coloured
            // spans.
            binding.styleText.setHighlightColor(ColorUtils.getColor(me.charity.core.R.color.transparent));
        }

        if (TextUtils.isEmpty(item.artist)) {
            binding.artistText.setVisibility(View.GONE);
        } else {
            binding.artistText.setVisibility(View.VISIBLE);
            SpanUtils.with(binding.artistText)
                    .append(getContext().getString(R.string.artist))
                    .setForegroundColor(ColorUtils.getColor(R.color.c_1ee5cc))
                    .append(item.artist)
                    .setForegroundColor(ColorUtils.getColor(R.color.white))
                    .create();
            binding.artistText.setHighlightColor(ColorUtils.getColor(me.charity.core.R.color.transparent));
        }

        // Writes into the bean itself: a non-empty show_tips replaces false_tips, so later reads
        // such as the copy click see the same text. Example: show_tips "a" and false_tips "b" give
        // false_tips "a"; an empty show_tips with false_tips "b" leaves "b".
        if (!TextUtils.isEmpty(item.show_tips)) {
            item.false_tips = item.show_tips;
        }

        String tipsText = item.false_tips;
        // 当 false_tips 为空字符串时，使用 show_tips
        if (TextUtils.isEmpty(tipsText)) {
            tipsText = item.show_tips;
        }

        // With both fields empty the prompt becomes "" and the item id is logged, so the span and
        // visibility code below always gets a non-null string.
        if (TextUtils.isEmpty(tipsText)) {
            LogUtils.d("tipsText is null","tipsText为NULL，对应的作品ID：" + item.id);
            tipsText = "";
        }

        // The label chosen here also decides what a click does (see the makeSameArt listener). On
        // page 0, with unlock tips enabled in AppSettings, a locked item (is_unlock 0) shows
        // "解锁提示词"; every other case shows "画同款".
        if (page != 0) {
            binding.makeSameArt.setText("画同款");
        } else {
            if (AppSettings.isUnlockTipsEnabled()) {
                if (item.is_unlock == 0) {
                    binding.makeSameArt.setText("解锁提示词");
                } else {
                    binding.makeSameArt.setText("画同款");
                }
            } else {
                binding.makeSameArt.setText("画同款");
            }
        }

        // Only a locked item on page 0 anchors the artist line above tips_layout, shows the prompt
        // blurred there and hides layout_tips. In every other case the artist line sits above
        // layout_tips, which appears only when there is prompt text.
        if (item.is_unlock == 0) {
            if (page == 0) {
                // The anchor is rewritten on every bind because a recycled row keeps whatever
                // constraint its previous item set.
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.artistText.getLayoutParams();
                params.bottomToTop = R.id.tips_layout;
                binding.artistText.setLayoutParams(params);

                binding.tipsLayout.setVisibility(View.VISIBLE);
                helper.setVisible(R.id.layout_tips, false);
                binding.tipsLabel.setText(tipsText);
                // A radius-10 NORMAL blur on the label's paint makes the prompt render blurred
                // rather than hidden.
                BlurMaskFilter filter = new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL);
                binding.tipsLabel.getPaint().setMaskFilter(filter);
            } else {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.artistText.getLayoutParams();
                params.bottomToTop = R.id.layout_tips;
                binding.artistText.setLayoutParams(params);

                binding.tipsLayout.setVisibility(View.GONE);
                if (TextUtils.isEmpty(tipsText)) {
                    helper.setVisible(R.id.layout_tips, false);
                } else {
                    helper.setVisible(R.id.layout_tips, true);
                }
                SpanUtils.with(binding.tipsText2)
                        .append("提示词：")
                        .setForegroundColor(ColorUtils.getColor(R.color.c_1ee5cc))
                        .append(tipsText)
                        .setForegroundColor(ColorUtils.getColor(R.color.white))
                        .create();
                binding.tipsText2.setHighlightColor(ColorUtils.getColor(R.color.transparent));
            }
        } else {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.artistText.getLayoutParams();
            params.bottomToTop = R.id.layout_tips;
            binding.artistText.setLayoutParams(params);

            binding.tipsLayout.setVisibility(View.GONE);
            if (TextUtils.isEmpty(tipsText)) {
                helper.setVisible(R.id.layout_tips, false);
            } else {
                helper.setVisible(R.id.layout_tips, true);
            }
            SpanUtils.with(binding.tipsText2)
                    .append("提示词：")
                    .setForegroundColor(ColorUtils.getColor(R.color.c_1ee5cc))
                    .append(tipsText)
                    .setForegroundColor(ColorUtils.getColor(R.color.white))
                    .create();
            binding.tipsText2.setHighlightColor(ColorUtils.getColor(R.color.transparent));
        }

        // The bean's isShowLayout flag toggles the whole bottom action bar.
        binding.bottomLayout.setVisibility(item.isShowLayout ? View.VISIBLE : View.GONE);

        // Tapping the blurred prompt, or tipsText below, asks the listener to unlock this item,
        // just like the unlock label does.
        binding.tipsLabel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onUnlockTipsClick(item);
            }
        });

        binding.tipsText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onUnlockTipsClick(item);
            }
        });

        // Passes item.false_tips as stored, not the "" substitute used for display. After the step
        // above it equals show_tips whenever that is non-empty.
        binding.layoutTips.setOnClickListener(v -> {
            if (listener != null) {
                String tipsString = item.false_tips;
                listener.onTipsCopy(tipsString);
            }
        });

        binding.share.setOnClickListener(v -> {
            if (listener != null) {
                listener.onShareClick(item);
            }
        });

        binding.close.setOnClickListener(v -> {
            if (listener != null) {
                listener.close();
            }
        });

        // Dispatches on the label text set above instead of recomputing the lock state, so label
        // and action cannot disagree. Any other text does nothing.
        binding.makeSameArt.setOnClickListener(v -> {
            if (listener != null) {
                String text = ((TextView) v).getText().toString();
                if ("画同款".equals(text)) {
                    listener.onDrawSameClick(item);
                } else if ("解锁提示词".equals(text)) {
                    listener.onUnlockTipsClick(item);
                } else if ("快速尝试".equals(text)) {
                    listener.onTryQuickClick();
                }
            }
        });

        // The download button reports onImageClick, while topDownload below reports onDetailClick.
        binding.download.setOnClickListener(v -> {
            if (listener != null) {
                listener.onImageClick(item);
            }
        });

        binding.topDownload.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDetailClick(item);
            }
        });
    }

    /**
     * Picks the scale type and starts a bitmap load of the URL from
     * getResizeImageUrlWithWidth(800). FIT_CENTER is set first, because a recycled view may still
     * be CENTER_CROP. A width/height below 0.75 switches to CENTER_CROP: 600x1000 gives 0.6 and
     * crops, while 750x1000 gives exactly 0.75 and stays FIT_CENTER.
     */
    private void bindImage(AdapterArtImmersiveBinding binding, HomeRecycleViewBean item) {
        if (item == null || binding == null) {
            return;
        }

        // 尺寸未知时，按加载后的图片宽高比调整显示方式
        binding.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        boolean sizeUnknown = false;
        if (item.width != 0 && item.height != 0) {
            // 检查宽高比
            if ((item.width * 1.0f / item.height) < 0.75f) {
                binding.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        } else {
            sizeUnknown = true;
        }

        // Identity tag that the callbacks compare with their own item. The target is a
        // CustomTarget rather than the ImageView, so Glide does not cancel it when the row is
        // rebound, and a stale result can still arrive.
        binding.image.setTag(item);
        if (sizeUnknown) {
            GlideApp.with(getContext())
                    .asBitmap()
                    .load(item.getResizeImageUrlWithWidth(800))
                    .into(new CustomTarget<Bitmap>() {
                        // The loading indicator is shown through the listener, posted to the main
                        // thread.
                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            LogUtils.d("onLoadStarted");
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.showLoading("");
                                    }
                                }
                            });
                        }

                        // Loading is dismissed before the tag check, so the indicator closes even
                        // when the result is discarded as stale.
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (listener != null) {
                                listener.dismissLoading();
                            }
                            if (binding.image.getTag() != item) {
                                return;
                            }
                            binding.reloadImage.setVisibility(View.GONE);
                            // 检查图片的宽高比
                            if ((resource.getWidth() * 1.0f / resource.getHeight()) < 0.75f) {
                                binding.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            }
                            binding.image.setImageBitmap(resource);
                            binding.image.setVisibility(View.VISIBLE);
                        }

                        // Shows a failure toast and swaps the image for the reload button, whose
                        // click re-runs bindImage.
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            LogUtils.d("onLoadFailed");
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.dismissLoading();
                                    }
                                    Toaster.show("图片加载失败！");
                                    binding.reloadImage.setVisibility(View.VISIBLE);
                                    binding.image.setVisibility(View.GONE);
                                }
                            });
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        } else {
            // Size is known, so the scale type was fixed above and the result is shown without
            // measuring it.
            GlideApp.with(getContext())
                    .asBitmap()
                    .load(item.getResizeImageUrlWithWidth(800))
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            LogUtils.d("onLoadStarted");
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.showLoading("");
                                    }
                                }
                            });
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (listener != null) {
                                listener.dismissLoading();
                            }
                            if (binding.image.getTag() != item) {
                                return;
                            }
                            binding.reloadImage.setVisibility(View.GONE);
                            binding.image.setImageBitmap(resource);
                            binding.image.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            LogUtils.d("onLoadCleared");
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            LogUtils.d("onLoadFailed");
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.dismissLoading();
                                    }
                                    Toaster.show("图片加载失败！");
                                    binding.reloadImage.setVisibility(View.VISIBLE);
                                    binding.image.setVisibility(View.GONE);
                                }
                            });
                        }
                    });
        }
    }

    /**
     * Replaces any earlier listener. Click lambdas read this field when tapped, so rows bound
     * earlier use the new listener too.
     */
    public void setListener(ArtImmersiveListener listener) {
        this.listener = listener;
    }

    /**
     * Takes effect only on the next convert; nothing is refreshed here.
     */
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Callbacks for the row's buttons and its image load; showLoading is only ever called here
     * with "".
     */
    public interface ArtImmersiveListener {

        void onUnlockTipsClick(HomeRecycleViewBean item);

        void onTryQuickClick();

        /**
         * Receives item.false_tips when the prompt row is tapped.
         */
        void onTipsCopy(String tipsString);

        void onImageClick(HomeRecycleViewBean item);


        void onDrawSameClick(HomeRecycleViewBean item);

        void showLoading(String message);

        void dismissLoading();

        void onShareClick(HomeRecycleViewBean item);

        void close();

        void onDetailClick(HomeRecycleViewBean item);
    }
}
