/*
 * Fills the two-column waterfall with artwork cards. Each card's image is sized to its own aspect
 * ratio at a fixed standard width (dp_170) before Glide loads it. When the bean carries a width,
 * the height comes from the bean's dimensions; otherwise a bitmap is fetched first to measure it,
 * and the real load follows. That measuring target is kept in the image view's tag so a recycled
 * holder can cancel it. A new or hot badge and the title appear only for tag types 1 and 2.
 */
package com.elvivan.aipaint.quadratic_unit.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.ItemQuadraticListBinding;
import com.elvivan.module.common.bean.QuadraticListBean;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import me.charity.core.GlideApp;
import me.charity.core.ex.ResourceExtensionsKt;

public class QuadraticListAdapter extends BaseQuickAdapter<QuadraticListBean, BaseViewHolder> {

    public QuadraticListAdapter() {
        super(R.layout.item_quadratic_list);
    }

    // Scales the image height to keep the aspect ratio at the standard item width
    private void adjustItemHeight(ImageFilterView iv, int width, int height) {
        // The scale factor is width divided by the standard width, and the new height is height
        // divided by that factor. For example, if dp_170 resolves to 340 px, a 680×1020 image
        // gives a factor of 2 and a height of 510. Callers must pass a non-zero width.
        int imageHeight = (int) (height / (width / ResourceExtensionsKt.getDimension2(getContext(), me.charity.core.R.dimen.dp_170)));
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv.getLayoutParams();
        layoutParams.height = imageHeight;
        iv.setLayoutParams(layoutParams);
    }

    @Override
    public void convert(BaseViewHolder helper, QuadraticListBean item) {
        ItemQuadraticListBinding binding = BaseViewHolderUtil.getBinding(helper, ItemQuadraticListBinding::bind);
        int getStandardImgWith = ResourceExtensionsKt.getDimensionPixelSize2(getContext(), me.charity.core.R.dimen.dp_170);

        int width_ = item.width;
        // A recycled holder may still have a measuring load in flight from its previous item.
        // Clearing it here stops that load from resizing this view and loading the old image over
        // the new one. The tag is then reset so only the current target is remembered.
        Object previousTarget = binding.image.getTag();
        if (previousTarget instanceof CustomTarget) {
            GlideApp.with(getContext()).clear((CustomTarget<?>) previousTarget);
        }
        binding.image.setTag(null);
        // A positive width from the bean lets the view be sized and loaded directly. Zero or
        // negative widths fall through to measuring the real bitmap first.
        if (width_ > 0) {
            int width = item.width;
            int height = item.height;
            adjustItemHeight(binding.image, width, height);
            GlideApp.with(getContext())
                    .load(item.getResizeImageUrlWithWidth(getStandardImgWith))
                    .into(binding.image);
        } else {
            // The target returned by into is stored as the tag. When the bitmap is ready, the view
            // is sized from its pixel dimensions and the same resized URL is loaded again into the
            // view.
            binding.image.setTag(GlideApp.with(getContext())
                    .asBitmap()
                    .load(item.getResizeImageUrlWithWidth(getStandardImgWith))
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            adjustItemHeight(binding.image, resource.getWidth(), resource.getHeight());
                            GlideApp.with(getContext())
                                    .load(item.getResizeImageUrlWithWidth(getStandardImgWith))
                                    .into(binding.image);
                        }
                    }));
        }


        // tag_type 1 picks the new icon and 2 the hot icon. Any other value hides both the icon
        // and the title.
        int resourceId = 0;
        int isVisible = View.GONE;
        int tag_type = item.tag_type;
        if (tag_type == 1) {
            resourceId = R.mipmap.quadratic_ic_new;
            isVisible = View.VISIBLE;
        } else if (tag_type == 2) {
            resourceId = R.mipmap.quadratic_ic_hot;
            isVisible = View.VISIBLE;
        }
        binding.title.setVisibility(isVisible);
        binding.title.setText(item.title);

        binding.icon.setVisibility(isVisible);
        // The drawable is only set when a badge applies; a hidden icon keeps whatever it showed
        // before.
        if (resourceId != 0) binding.icon.setImageResource(resourceId);
    }

}
