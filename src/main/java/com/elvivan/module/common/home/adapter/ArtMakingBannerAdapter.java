/*
 * Feeds a banner with one image per string. Each page inflates a layout holding an
 * ImageFilterView, and on bind Glide loads the string into it as the image source.
 */
package com.elvivan.module.common.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.module.common.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import me.charity.core.GlideApp;

public class ArtMakingBannerAdapter extends BannerAdapter<String, ArtMakingBannerAdapter.ArtMakingBannerHolder> {

    public ArtMakingBannerAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public ArtMakingBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.making_art_banner_item, parent, false);
        // Replaces the inflated params so every page fills the banner in both directions.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ArtMakingBannerHolder(view);
    }

    /**
     * Each bind loads straight into the ImageView, which lets Glide replace that view's previous
     * request when a page is reused.
     */
    @Override
    public void onBindView(ArtMakingBannerHolder holder, String data, int position, int size) {
        // 绑定数据到你的视图
        GlideApp.with(holder.imageView.getContext())
                .load(data)
                .into(holder.imageView);
    }

    /**
     * Caches the image view, looked up once per inflated page.
     */
    class ArtMakingBannerHolder extends RecyclerView.ViewHolder {
        ImageFilterView imageView;

        public ArtMakingBannerHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageFilterView) itemView.findViewById(R.id.image);
        }
    }
}
