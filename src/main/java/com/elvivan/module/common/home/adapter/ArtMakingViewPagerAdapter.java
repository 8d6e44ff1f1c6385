/*
 * Shows one image per string in a list row. Each image is loaded as a bitmap, passed through
 * imaging.BitmapProcessor, and then displayed. The Glide target for each row is kept in the image
 * view's tag under R.id.image, so the next bind of that view can clear it first.
 */
package com.elvivan.module.common.home.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;

import me.charity.core.GlideApp;

public class ArtMakingViewPagerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ArtMakingViewPagerAdapter() {
        super(R.layout.item_image);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.image);
        // Clearing the earlier target stops a load started for the item previously bound here from
        // landing on this view after it is reused.
        Object previous = imageView.getTag(R.id.image);
        if (previous instanceof CustomTarget) {
            GlideApp.with(getContext()).clear((CustomTarget<?>) previous);
        }
        CustomTarget<Bitmap> target = GlideApp.with(getContext())
                .asBitmap()
                .load(item)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The view shows the bitmap returned by process, not the raw download.
                        Bitmap bitmap = imaging.BitmapProcessor.with(getContext()).process(resource);
                        imageView.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Glide is reclaiming the bitmap, so the view switches to the placeholder
                        // instead of keeping a reference to it.
                        imageView.setImageDrawable(placeholder);
                    }
                });
        imageView.setTag(R.id.image, target);
    }
}
