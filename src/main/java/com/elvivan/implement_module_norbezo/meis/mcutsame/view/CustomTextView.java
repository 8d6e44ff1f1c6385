/*
 * Gives the text view a rounded background that changes with its selected state: one color when
 * selected and another when not, with the same corner size for both. The background is replaced on
 * every setSelected call, even when the state has not changed. Until setSelected is first called,
 * the view keeps whatever background its layout gives it.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.utils.CollectionUtils;

public class CustomTextView extends AppCompatTextView {
    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Both branches pass the same dp_px_6 corner size to the helper and differ only in the
        // color resource.
        if (selected){
            setBackground(CollectionUtils.createRoundRectDrawable((int) getResources().getDimension(R.dimen.dp_px_6), getResources().getColor(R.color.red_fc2b55)));
        } else {
            setBackground(CollectionUtils.createRoundRectDrawable((int) getResources().getDimension(R.dimen.dp_px_6), getResources().getColor(R.color.ffefefef)));
        }
    }
}
