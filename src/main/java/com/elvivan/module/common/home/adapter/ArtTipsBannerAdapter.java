/*
 * Text banner: each page inflates item_makeart_tips and shows the content string of one
 * MakeArtTipsBean in its txt view.
 */
package com.elvivan.module.common.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.MakeArtTipsBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ArtTipsBannerAdapter extends BannerAdapter<MakeArtTipsBean, ArtTipsBannerAdapter.ArtTipsBannerHolder> {

    public ArtTipsBannerAdapter(List<MakeArtTipsBean> datas) {
        super(datas);
    }

    @Override
    public ArtTipsBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Keeps the layout params from inflation, unlike the image banners, so the page size comes
        // from the item layout itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_makeart_tips, parent, false);
        return new ArtTipsBannerHolder(view);
    }

    @Override
    public void onBindView(ArtTipsBannerHolder holder, MakeArtTipsBean data, int position, int size) {
        holder.textView.setText(data.getContent());
    }

    class ArtTipsBannerHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ArtTipsBannerHolder(@NonNull View itemView) {
            super(itemView);
            // The view lookup happens once per holder, so onBindView only has to set text.
            textView = (TextView) itemView.findViewById(R.id.txt);
        }
    }
}
