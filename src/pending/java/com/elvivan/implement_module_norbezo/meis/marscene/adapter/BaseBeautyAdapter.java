/*
 * Base adapter for lists of beauty options with two row layouts: items whose type is "placeholder"
 * use the point layout, and every other item uses the regular beauty layout. convert picks the
 * layout by view type and hands each row to the subclass hook bindBeautyItem or bindPointItem.
 * Rows are drawn from the shared selectedPosition and enabled fields, and both setters rebind
 * every row so a change shows at once.
 */
package com.elvivan.implement_module_norbezo.meis.marscene.adapter;

import beautymodel.BeautyItem;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.third.adpater.BaseQuickAdapter;
import com.elvivan.implement_module_norbezo.meis.base.third.adpater.BaseViewHolder;
import com.elvivan.implement_module_norbezo.meis.base.third.adpater.util.MultiTypeDelegate;

public abstract class BaseBeautyAdapter extends BaseQuickAdapter<BeautyItem, BaseViewHolder> {
    protected static final int TYPE_BEAUTY = 0;
    protected static final int TYPE_POINT = 1;

    /**
     * Adapter position of the highlighted row. -1 matches no row, so nothing starts selected.
     */
    protected int selectedPosition = -1;
    protected boolean enabled = false;

    public BaseBeautyAdapter() {
        super(null);
        setMultiTypeDelegate(new MultiTypeDelegate<BeautyItem>() {
            @Override
            protected int getItemType(BeautyItem entity) {
                if (TextUtils.equals("placeholder", entity.getType())) {
                    return TYPE_POINT;
                }
                return TYPE_BEAUTY;
            }
        });
        getMultiTypeDelegate().registerItemType(TYPE_POINT, R.layout.item_beauty_point)
                .registerItemType(TYPE_BEAUTY, R.layout.item_beauty);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int position) {
        // Only a position greater than the data size is ignored. Any other value, including -1, is
        // stored, and all rows are rebound so the old and new selections both redraw.
        if (position > getData().size()) {
            return;
        }
        selectedPosition = position;
        notifyDataSetChanged();
    }

    protected Drawable getTintedDrawable(int drawableId) {
        // A zero resource id yields null, which clears the image it is set on.
        if (drawableId == 0) {
            return null;
        }
        // mutate() gives this drawable its own state, so the white filter does not tint other
        // users of the same resource.
        Drawable drawable = mContext.getResources().getDrawable(drawableId).mutate();
        drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        return drawable;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BeautyItem item) {
        switch (helper.getItemViewType()) {
            case TYPE_BEAUTY:
                bindBeautyItem(helper, item);
                break;
            case TYPE_POINT:
                helper.setImageDrawable(R.id.view_beauty_point, getTintedDrawable(R.drawable.beauty_point));
                // Placeholder rows drop to 40% opacity while the adapter is disabled.
                // bindPointItem runs afterwards, so a subclass can override this.
                helper.itemView.setAlpha(enabled ? 1f : 0.4f);
                bindPointItem(helper, item);
                break;
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    protected abstract void bindBeautyItem(BaseViewHolder helper, BeautyItem item);

    protected abstract void bindPointItem(BaseViewHolder helper, BeautyItem item);
}
