/*
 * Binds banner pages for the youth Banner widget. onCreateHolder inflates quadratic_page_banner,
 * stretches it to fill the page and wraps it in a BannerViewHolder that caches the image view.
 * onBindView then loads each bean's imageUrl into that view with Glide and logs the URL.
 */
package com.elvivan.aipaint.quadratic_unit.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.aipaint.R;
import com.elvivan.module.common.bean.QuadraticBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import me.charity.core.GlideApp;

public class QuadraticBannerAdapter extends BannerAdapter<QuadraticBannerBean, QuadraticBannerAdapter.BannerViewHolder> {

    public QuadraticBannerAdapter(List<QuadraticBannerBean> data) {
        super(data);
    }

    @Override
    public void onBindView(BannerViewHolder holder, QuadraticBannerBean data, int position, int size) {
        String imgUrl = data.imageUrl;
        GlideApp.with(holder.imageView)
                .load(imgUrl)
                .into(holder.imageView);
        // Logs the URL at error level on every bind, whether or not the image loads.
        LogUtils.e("是否动图", imgUrl);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageFilterView imageView;

        public BannerViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quadratic_page_banner, parent, false);
        // The inflated root's params are replaced with MATCH_PARENT in both directions, so every
        // page fills the whole banner area whatever size the layout file gives its root.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(view);
    }
}
