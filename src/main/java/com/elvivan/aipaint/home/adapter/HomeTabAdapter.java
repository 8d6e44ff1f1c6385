/*
 * Binds home rows of two kinds, chosen by item type. Type 1 fills up to five image slots from the
 * bean's list and plays a slide-in animation on them. Type 2 shows the list in a nested horizontal
 * chip adapter. Clicks in either kind are reported as the chosen PorcelainBean through the one
 * OnPorcelainClickListener set on the adapter. lastAnimTime and animDelayCount are shared by all
 * binds, so the delays in a row's animation depend on how recently the previous images animated.
 */
package com.elvivan.aipaint.home.adapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.ItemHomeHoriStyleBinding;
import com.elvivan.aipaint.databinding.ItemHomeTabBinding;
import com.elvivan.module.common.bean.PorcelainBean;
import com.elvivan.module.common.bean.PorcelainNewBean;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import me.charity.core.ex.ImageLoadExtKt;

import java.util.ArrayList;
import java.util.List;

public class HomeTabAdapter extends BaseMultiItemQuickAdapter<PorcelainNewBean, BaseViewHolder> {

    /**
     * Time of the most recently started image animation. It is updated for every image, filled or
     * empty.
     */
    private long lastAnimTime = 0;
    /**
     * Position within the current burst of animations. It goes back to 1 once 10 ms or more have
     * passed since lastAnimTime.
     */
    private long animDelayCount = 0;
    public interface OnPorcelainClickListener {
        void onPorcelainClick(PorcelainBean porcelainBean);
    }
    /**
     * Read at click time, so a listener set after binding still gets clicks. While it is null,
     * clicks are dropped.
     */
    private OnPorcelainClickListener listener;


    public HomeTabAdapter() {
        addItemType(1, R.layout.item_home_tab);
        addItemType(2, R.layout.item_home_hori_style);
    }

    private void startItemAnimations(List<AppCompatImageView> mImageViewList) {

        for (int i = 0; i < mImageViewList.size(); i++) {
            long currentTime = System.currentTimeMillis();
            // An image within 10 ms of the previous one joins the burst and is delayed by
            // animDelayCount times 50 ms. If a row's five images run within one window after a
            // pause, they start at 0, 100, 150, 200 and 250 ms. A row bound right after another
            // keeps counting, so its first image would start at 300 ms.
            if (currentTime - lastAnimTime >= 10) {
                LogUtils.e("走哪里呢", "===========" + i);
                animDelayCount = 1;
                // 启动动画
                lastAnimTime = currentTime;
                Animation animation = AnimationUtils.loadAnimation(getContext(), com.elvivan.module.common.R.anim.item_translate_from_right);
                mImageViewList.get(i).startAnimation(animation);
            } else {
                LogUtils.e("走哪里呢", "----" + i);
                animDelayCount++;
                // 延迟启动动画
                lastAnimTime = currentTime;
                Animation animation = AnimationUtils.loadAnimation(getContext(), com.elvivan.module.common.R.anim.item_translate_from_right);
                animation.setStartOffset(animDelayCount * 50);
                mImageViewList.get(i).startAnimation(animation);
            }
        }

    }

    /**
     * index is the slot captured at bind time. The bean's list is read when the click happens.
     */
    private void onItemClicked(PorcelainNewBean item, int index, View v) {
        if (listener != null) {
            listener.onPorcelainClick(item.getData().get(index));
        }
    }

    public void setOnPorcelainClickListener(OnPorcelainClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PorcelainNewBean item) {


        // The type is looked up from the item's position in the adapter data.
        if (getItemViewType(getItemPosition(item))==1) {
            final ItemHomeTabBinding binding = BaseViewHolderUtil.getBinding(baseViewHolder, ItemHomeTabBinding::bind);
            List<AppCompatImageView> mImageViewList = new ArrayList<>();
            mImageViewList.add(binding.imageProOne);
            mImageViewList.add(binding.imageProTwo);
            mImageViewList.add(binding.imageProThree);
            mImageViewList.add(binding.imageProFour);
            mImageViewList.add(binding.imageProFive);
            LogUtils.e("当前的homeTab的size", item.getData().size());
                for (int j = 0; j < item.getData().size(); j++) {
                    // Only five slots exist, so list entries after the fifth get no view.
                    if (j <= mImageViewList.size() - 1) {
                        mImageViewList.get(j).setTag(R.id.image, item.getData().get(j));
                        ImageLoadExtKt.loadImage(mImageViewList.get(j), item.getData().get(j).getImage());
                        int finalJ = j;
                        mImageViewList.get(j).setOnClickListener(v -> onItemClicked(item, finalJ, v));
                    }
                }
                // Clears slots left from an earlier bind of this holder when the list is shorter
                // than five. When the list has five or more entries, the loop starts past the end
                // and does nothing.
                for (int k = item.getData().size(); k < mImageViewList.size(); k++) {
                    mImageViewList.get(k).setTag(R.id.image, null);
                    mImageViewList.get(k).setImageDrawable(null);
                    mImageViewList.get(k).setOnClickListener(null);
                }
                // Animates all five views, including the emptied ones.
                startItemAnimations(mImageViewList);
        }
        if (getItemViewType(getItemPosition(item))==2) {
            final ItemHomeHoriStyleBinding binding = BaseViewHolderUtil.getBinding(baseViewHolder, ItemHomeHoriStyleBinding::bind);
            // A new chip adapter is made on every bind of this row and replaces the one on the
            // nested RecyclerView.
            final HomeChipHoriAdapter chipAdapter = new HomeChipHoriAdapter();
            chipAdapter.setList(item.getData());
            chipAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    if (listener != null) {
                        // position indexes the chip adapter's own list, which is the bean's data
                        // given to it above.
                        listener.onPorcelainClick(chipAdapter.getItem(position));
                    }
                }
            });
            binding.recyclerStyleHori.setAdapter(chipAdapter);
        }
    }
}
