/*
 * A bottom sheet listing StyleBean styles in a grid, where the user highlights one and confirms it
 * back to a StyleMoreSelectListener. Data set before creation goes into a lazily built adapter,
 * and onCreate binds the views and calls setupAdapter again to attach it to the list. Item taps
 * only change the adapter's highlight and selectBean; the confirm button label is never changed.
 */
package com.elvivan.module.common.widget.dialog;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.StyleBean;
import com.elvivan.module.common.databinding.DialogStyleMoreBinding;
import com.elvivan.module.common.home.adapter.MakeArtStyleMoreAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

import me.charity.core.frame.decoration.GridSpaceItemDecoration;

public class StyleMoreXPopup extends BottomPopupView {

    private DialogStyleMoreBinding binding;
    private StyleMoreSelectListener listener;

    private StyleBean selectBean;

    private List<StyleBean> styleBeanList;

    private MakeArtStyleMoreAdapter adapter;

    private GridSpaceItemDecoration itemDecoration;

    public StyleMoreXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_style_more;
    }

    /**
     * Reports selectBean even if no item was tapped, so the preset selection comes back; dismisses
     * whether or not a listener is set.
     */
    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onStyleSelected(selectBean);
        }
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    public StyleBean getSelectBean() {
        return selectBean;
    }

    public List<StyleBean> getStyleBeanList() {
        return styleBeanList;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    /**
     * Runs from both setStyleBeanList and onCreate: the adapter is created once and the decoration
     * added once, while the selected id, adapter and click listener are reapplied only when the
     * binding exists.
     */
    public void setupAdapter(){
        if(adapter == null) {
            adapter = new MakeArtStyleMoreAdapter();
        }
        if(binding != null){
            if (itemDecoration == null) {
                itemDecoration = new GridSpaceItemDecoration(getContext(), me.charity.core.R.dimen.dp_20, false);
                binding.styleMoreList.addItemDecoration(itemDecoration);
            }

            // selectBean must be set before this point or the read throws; its id is cast to int
            // for the adapter.
            adapter.setSelectedId((int)selectBean.id);
            binding.styleMoreList.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    StyleMoreXPopup.this.adapter.selectPosition(position);
                    selectBean = StyleMoreXPopup.this.adapter.getItem(position);
                }
            });
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogStyleMoreBinding.bind(getPopupImplView());

        setupAdapter();

        binding.closeImage.setOnClickListener(v -> onCloseClick(v));
        binding.confirmImage.setOnClickListener(v -> onConfirmClick(v));
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    public void setListener(StyleMoreSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectBean(StyleBean selectBean) {
        this.selectBean = selectBean;
    }

    public void setStyleBeanList(List<StyleBean> styleBeanList) {
        this.styleBeanList = styleBeanList;
        // Ensures the adapter exists before setList, since this may be called before onCreate.
        setupAdapter();
        adapter.setList(styleBeanList);
    }

    public interface StyleMoreSelectListener{
        void onStyleSelected(StyleBean selectBean);
    }
}
