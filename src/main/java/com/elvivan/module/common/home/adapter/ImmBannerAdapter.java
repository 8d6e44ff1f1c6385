/*
 * Image banner over ImmImageBean items. Each page inflates item_imm_image and is stretched to fill
 * the banner. Glide then loads the item's getFile_url() value into its ImageFilterView.
 */
package com.elvivan.module.common.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.ImmImageBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import me.charity.core.GlideApp;

public class ImmBannerAdapter extends BannerAdapter<ImmImageBean, ImmBannerAdapter.ImmBannerHolder> {

    public ImmBannerAdapter(List<ImmImageBean> datas) {
        super(datas);
    }

    @Override
    public ImmBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_imm_image, parent, false);
        // Overrides the inflated params so each page fills the banner's width and height.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ImmBannerHolder(view);
    }

    /**
     * Each bind loads straight into the ImageView, so Glide replaces the earlier request on a
     * reused page. No placeholder or error image is set here.
     */
    @Override
    public void onBindView(ImmBannerHolder holder, ImmImageBean data, int position, int size) {
        // 绑定数据到你的视图
        GlideApp.with(holder.imageView.getContext())
                .load(data.getFile_url())
                .into(holder.imageView);
    }

    /**
     * Holds the image view found once when the page is created.
     */
    class ImmBannerHolder extends RecyclerView.ViewHolder {
        ImageFilterView imageView;

        public ImmBannerHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageFilterView) itemView.findViewById(R.id.image);
        }
    }
}
