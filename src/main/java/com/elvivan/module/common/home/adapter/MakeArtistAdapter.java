/*
 * Binds artist tiles with an image and a name, one selected at a time, marking it with a frame and
 * a theme gradient on the name. The state lives in each bean's isSelected flag, which the full
 * bind reads. setSelectedPosition sends a deselect payload to the stored index and a select
 * payload to the new one. The payload bind flips the flag and reapplies the frame and text style.
 */
package com.elvivan.module.common.home.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.ArtistBean;
import com.elvivan.module.common.databinding.MakeChoiseArtistBinding;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import java.util.List;

import me.charity.core.GlideApp;
import me.charity.core.ex.TextViewGradientKt;

public class MakeArtistAdapter extends BaseQuickAdapter<ArtistBean, BaseViewHolder> {
        /**
         * Starts at 0; the full bind ignores it and reads item.isSelected, so it only decides
         * which row the first call deselects.
         */
        private int selectedPosition=0;
        public static final int PAYLOAD_SELECT = 1;
        public static final int PAYLOAD_DESELECT = 2;
        public MakeArtistAdapter() {
            super(R.layout.make_choise_artist);
        }
        @Override
        public void convert(BaseViewHolder helper, ArtistBean item) {
            MakeChoiseArtistBinding binding = BaseViewHolderUtil.getBinding(helper, MakeChoiseArtistBinding::bind);
            GlideApp.with(getContext()).load(item.getImageUrl()).into(binding.image);
            binding.selectImage.setVisibility(item.isSelected ? View.VISIBLE : View.GONE);
            binding.name.setText(item.name);
            updateTextStyle(binding.name, item.isSelected);
        }

        @Override
        public void convert(BaseViewHolder helper, ArtistBean item, List payloads) {
            MakeChoiseArtistBinding binding = BaseViewHolderUtil.getBinding(helper, MakeChoiseArtistBinding::bind);
            for (int i = 0; i < payloads.size(); i++) {
                int payload = (int) payloads.get(i);
                switch (payload) {
                    case PAYLOAD_SELECT:
                        item.isSelected = true;
                        break;
                    case PAYLOAD_DESELECT:
                        item.isSelected = false;
                        break;
                }
                // Applied after each payload, so if both payloads arrive for one row the last one
                // sets the look.
                binding.selectImage.setVisibility(item.isSelected ? View.VISIBLE : View.GONE);
                updateTextStyle(binding.name, item.isSelected);
            }
        }

        /**
         * Selected names get a linear gradient between the theme start and end colors; unselected
         * names have it cleared, which a recycled view needs.
         */
        private void updateTextStyle(AppCompatTextView textView, boolean selected) {
            if (selected) {
                TextViewGradientKt.setLinearGradientColorRes(textView, com.elvivan.module.res.R.color.c_theme_start_color, com.elvivan.module.res.R.color.c_theme_end_color);
            } else {
                TextViewGradientKt.clearGradient(textView);
            }
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        public void setSelectedPosition(int selectedPosition) {
            notifyItemChanged(this.selectedPosition, PAYLOAD_DESELECT);
            notifyItemChanged(selectedPosition, PAYLOAD_SELECT);
            this.selectedPosition = selectedPosition;
        }
}
