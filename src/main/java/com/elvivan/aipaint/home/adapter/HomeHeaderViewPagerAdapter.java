/*
 * Binds header items by loading each item's image URL as a bitmap with Glide, running it through
 * BitmapProcessor and showing the result. The Glide target for a row is kept in the image view's
 * tag, so a rebind can cancel the load still pending for the previous item.
 */
package com.elvivan.aipaint.home.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.aipaint.databinding.HeaderRecycleviewItemBinding;
import com.elvivan.module.common.bean.HomeRecycleViewBean;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import imaging.BitmapProcessor;

import me.charity.core.GlideApp;

public class HomeHeaderViewPagerAdapter extends BaseQuickAdapter<HomeRecycleViewBean, BaseViewHolder> {

    public HomeHeaderViewPagerAdapter() {
        super(com.elvivan.aipaint.R.layout.header_recycleview_item);
    }

    @Override
    public void convert(final BaseViewHolder holder, final HomeRecycleViewBean HomeRecycleViewBean) {
        HeaderRecycleviewItemBinding binding=BaseViewHolderUtil.getBinding(holder,HeaderRecycleviewItemBinding::bind);
        Object previous = binding.image.getTag();
        // A CustomTarget is not tied to the view, so Glide does not cancel it when the view is
        // reused. Without this clear, a late bitmap for the old item could replace the new one. On
        // the first bind the tag is null and the check is skipped.
        if (previous instanceof CustomTarget) {
            GlideApp.with(getContext()).clear((CustomTarget<?>) previous);
        }
        CustomTarget<Bitmap> target = GlideApp.with(getContext()).asBitmap().load(HomeRecycleViewBean.getImageUrl()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transitions) {
                // The processed bitmap, not the one Glide delivered, is what gets displayed.
                Bitmap nBitmap= BitmapProcessor.with(getContext()).process(resource);
                binding.image.setImageBitmap(nBitmap);
            }
        });
        // Stored so the next convert on this holder can find and clear this load.
        binding.image.setTag(target);

    }

}
