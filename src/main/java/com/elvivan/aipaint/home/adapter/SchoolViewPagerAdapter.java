/*
 * A banner adapter for the school page that renders every HomeBannerBean as a single image filling
 * its page. onCreateHolder builds the page from the school item layout, and onBindView hands the
 * bean's image_text value to Glide for the holder's image view.
 */
package com.elvivan.aipaint.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.elvivan.aipaint.AIPaintApp;
import com.elvivan.aipaint.R;
import com.elvivan.module.common.bean.HomeBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import me.charity.core.GlideApp;

public class SchoolViewPagerAdapter extends BannerAdapter<HomeBannerBean, SchoolViewPagerAdapter.SchoolBannerViewHolder> {

    public SchoolViewPagerAdapter(List<HomeBannerBean> datas) {
        super(datas);
    }

    @Override
    public void onBindView(SchoolBannerViewHolder holder, HomeBannerBean data, int position, int size) {

        ScreenUtils.getScreenWidth();

        // The application context ties this load to the app's lifecycle instead of the page's
        // view.
        GlideApp.with(AIPaintApp.instance.getAppContext())
                .load(data.getImage_text())
                .into(holder.imageView);
    }

    @Override
    public SchoolBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.school_viewpager_item, parent, false);
        // The root's layout params are overwritten with MATCH_PARENT for width and height, which
        // lets each page cover the whole pager regardless of the item layout's own sizes.
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new SchoolBannerViewHolder(v);
    }

    /**
     * Looks up the view with id image once, at creation, so binding a page only starts an image
     * load.
     */
    class SchoolBannerViewHolder extends RecyclerView.ViewHolder {

        ImageFilterView imageView;

        public SchoolBannerViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
        }
    }
}
