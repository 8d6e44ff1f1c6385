/*
 * A bottom sheet that shows a grid of AidmStyleBean styles, tracks one selected style and reports
 * it to a StyleAidmSelectListener on confirm. Data can be set before or after creation:
 * setupAdapter attaches the adapter only once the binding exists, so setStyleBeanList called early
 * fills the adapter and onCreate attaches it later. Tapping an item moves the adapter's highlight,
 * replaces selectBean and relabels the confirm button. Confirm passes selectBean, which is the
 * preset value if nothing was tapped, and then dismisses.
 */
package com.elvivan.module.common.widget.dialog;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.AidmStyleBean;
import com.elvivan.module.common.databinding.DialogStyleAidmBinding;
import com.elvivan.module.common.home.adapter.StyleAidmAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

import me.charity.core.frame.decoration.GridSpaceItemDecoration;

public class StyleAidmXPopup extends BottomPopupView {

    private DialogStyleAidmBinding binding;
    private StyleAidmSelectListener listener;

    /**
     * Current choice. It must be non-null whenever setupAdapter runs with a binding, because its
     * id is read there.
     */
    private AidmStyleBean selectBean;

    private List<AidmStyleBean> styleBeanList;

    private StyleAidmAdapter adapter;

    private GridSpaceItemDecoration itemDecoration;

    public StyleAidmXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_style_aidm;
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onStyleSelected(selectBean);
        }
        dismiss();
    }

    public AidmStyleBean getSelectBean() {
        return selectBean;
    }

    public List<AidmStyleBean> getStyleBeanList() {
        return styleBeanList;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    /**
     * Creates the adapter lazily and only wires it to the list once the binding exists. The
     * itemDecoration guard adds the spacing decoration once, since RecyclerView keeps every
     * decoration added and a repeat call would stack a second one.
     */
    public void setupAdapter() {
        if (adapter == null) {
            adapter = new StyleAidmAdapter();
        }
        if (binding != null) {
            if (itemDecoration == null) {
                itemDecoration = new GridSpaceItemDecoration(getContext(), me.charity.core.R.dimen.dp_20, false);
                binding.styleMoreList.addItemDecoration(itemDecoration);
            }

            // Precondition: setSelectBean must have been called first, or reading the id here
            // throws.
            adapter.setSelectedId(selectBean.getId());
            binding.styleMoreList.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    StyleAidmXPopup.this.adapter.selectPosition(position);
                    selectBean = StyleAidmXPopup.this.adapter.getItem(position);
                    updateSelectText(selectBean);
                }
            });
            updateSelectText(selectBean);
        }
    }

    public void updateSelectText(AidmStyleBean bean) {
        if (bean == null) {
            return;
        }
        // The label is a fixed prefix plus the title wrapped in 【】, e.g. a title Ink gives
        // 选择【Ink】. A null bean leaves the label unchanged.
        binding.confirmImage.setText("选择【" + bean.getTitle() + "】");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogStyleAidmBinding.bind(getPopupImplView());

        setupAdapter();

        binding.closeImage.setOnClickListener(v -> onCloseClick(v));
        binding.confirmImage.setOnClickListener(v -> onConfirmClick(v));
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    public void setListener(StyleAidmSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectBean(AidmStyleBean selectBean) {
        this.selectBean = selectBean;
    }

    public void setStyleBeanList(List<AidmStyleBean> styleBeanList) {
        this.styleBeanList = styleBeanList;
        setupAdapter();
        // setupAdapter ran just before, so the adapter exists even when this is called before
        // onCreate, and the list is kept until the popup is built.
        adapter.setList(styleBeanList);
        LogUtils.e("传递数据", styleBeanList.size());
    }

    public interface StyleAidmSelectListener {
        void onStyleSelected(AidmStyleBean bean);
    }
}
