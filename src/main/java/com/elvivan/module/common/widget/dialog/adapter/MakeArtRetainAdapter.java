/*
 * Binds each MakeArtNewStyleTipsBean to an item_selectmodel row. model_name and title fill the two
 * text views, Glide loads the image, and the use button is handed to ViewDecorator.decorate from a
 * posted callback.
 */
package com.elvivan.module.common.widget.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.MakeArtNewStyleTipsBean;
import com.elvivan.module.common.databinding.ItemSelectmodelBinding;

import com.dylanc.viewbinding.brvah.BaseViewHolderUtil;

import me.charity.core.GlideApp;
import me.charity.core.ex.ResourceExtensionsKt;

public class MakeArtRetainAdapter extends BaseQuickAdapter<MakeArtNewStyleTipsBean, BaseViewHolder> {

    public MakeArtRetainAdapter() {
        super(R.layout.item_selectmodel);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MakeArtNewStyleTipsBean model) {
        final ItemSelectmodelBinding binding = BaseViewHolderUtil.getBinding(baseViewHolder, ItemSelectmodelBinding::bind);
        binding.typeName.setText(model.model_name);
        binding.content.setText(model.title);
        // The pixel size of dp_112 is passed to getResizeImageUrlWithWidth to choose the URL that
        // Glide loads.
        int width = ResourceExtensionsKt.getDimensionPixelSize2(getContext(), me.charity.core.R.dimen.dp_112);
        GlideApp.with(getContext())
                .load(model.getResizeImageUrlWithWidth(width))
                .into(binding.image);
        // Applied once the button has been laid out
        binding.use.post(new Runnable() {
            @Override
            public void run() {
                // The runnable captures the final binding, so it still reaches this row's button
                // after convert has returned.
                viewutil.ViewDecorator.decorate(binding.use);
            }
        });
    }
}
