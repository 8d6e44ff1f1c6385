/*
 * Child-level adapter shown inside an expanded parent row. Each regular row shows a name, a
 * checkbox for non-zero values, and an icon that is untinted when selected and white-tinted
 * otherwise.
 */
package com.elvivan.implement_module_norbezo.meis.marscene.adapter;

import beautymodel.BeautyItem;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.third.adpater.BaseViewHolder;

public class BeautyNodeAdapter extends BaseBeautyAdapter {

    @Override
    protected void bindBeautyItem(BaseViewHolder helper, BeautyItem item) {
        // Despite its name, this is the row's own position in the child list. It is compared
        // against this adapter's selectedPosition.
        final int parentPosition = helper.getAdapterPosition();

        ImageView iv = helper.getView(R.id.item_beauty_icon);
        CheckBox cb = helper.getView(R.id.beauty_point);
        cb.setVisibility((item.getValue() == 0.0) ? View.GONE : View.VISIBLE);
        cb.setChecked(selectedPosition == parentPosition);
        if (selectedPosition == parentPosition) {
            iv.setImageResource(item.getResourceId());
            iv.setSelected(true);
        } else {
            iv.setSelected(false);
            Drawable drawable = getTintedDrawable(item.getResourceId());
            iv.setImageDrawable(drawable);
        }

        TextView tv = helper.getView(R.id.item_beauty_name);
        tv.setText(item.getName());
        tv.setSelected(selectedPosition == parentPosition);
    }

    @Override
    protected void bindPointItem(BaseViewHolder helper, BeautyItem item) {
        // This runs after the base class dims placeholder rows while disabled, so child
        // placeholders always end up fully opaque.
        helper.itemView.setAlpha(1f);
    }
}
