/*
 * A centered popup that shows template tips in a two-column grid. Choosing a tip passes it to
 * TemplateListener and dismisses the popup. The "more choice" view requests another random batch
 * of four from the server and replaces the grid with it. requestTemplatesBound lets a caller fetch
 * a batch tied to a LifecycleOwner before the popup is created. That batch is stored in templates,
 * and onCreate shows it.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.MakeArtNewStyleTipsBean;
import com.elvivan.module.common.databinding.XpopupHotSelectLayoutBinding;
import com.elvivan.module.common.widget.dialog.adapter.MakeArtRetainAdapter;
import com.lxj.xpopup.core.CenterPopupView;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import me.charity.core.frame.decoration.GridSpaceItemDecoration;

import rxhttp.wrapper.param.RxHttp;

public class MakeArtRetainWindow extends CenterPopupView {

    private XpopupHotSelectLayoutBinding binding;
    private MakeArtRetainAdapter adapter;

    /**
     * Every loaded batch is appended here. onCreate shows the stored list, while later loads
     * replace only the grid contents with the newest batch.
     */
    private ArrayList<MakeArtNewStyleTipsBean> templates = new ArrayList<MakeArtNewStyleTipsBean>();

    private TemplateListener listener;

    public MakeArtRetainWindow(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_hot_select_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        binding = XpopupHotSelectLayoutBinding.bind(getPopupImplView());

        adapter = new MakeArtRetainAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Spacing of 13dp between grid cells.
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(getContext(), me.charity.core.R.dimen.dp_13));

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // getItemOrNull returns null for a position outside the adapter's data, and that
                // click is ignored.
                MakeArtNewStyleTipsBean bean = MakeArtRetainWindow.this.adapter.getItemOrNull(position);
                if (bean == null) {
                    return;
                }

                if (listener != null) {
                    listener.onTemplateSelected(bean);
                }

                dismiss();
            }
        });

        binding.moreChoice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                requestTemplates();
            }
        });

        binding.close.setOnClickListener((v) -> onCloseClick(v));

        // Shows any batch that requestTemplatesBound loaded before the view existed.
        if (templates != null && templates.size() > 0) {
            this.adapter.setList(templates);
        }
    }

    /**
     * The subscription is tied to the popup view through RxLife, so this needs the view from
     * onCreate.
     */
    private void requestTemplates() {
        RxHttp.postForm("/index/painting_new/getRandomPaintingTemplate")
                .add("limit", 4)
                .asResponseList(MakeArtNewStyleTipsBean.class)
                .to(RxLife.to(getPopupImplView()))
                .subscribe((list) -> loadTemplates(list), (e) -> onTemplateError(e));
    }

    /**
     * RxLife.toMain ties the request to the given owner and delivers the results on the main
     * thread. This can run before the popup is created.
     */
    public void requestTemplatesBound(LifecycleOwner lifecycleOwner) {
        RxHttp.postForm("/index/painting_new/getRandomPaintingTemplate")
                .add("limit", 4)
                .asResponseList(MakeArtNewStyleTipsBean.class)
                .to(RxLife.toMain(lifecycleOwner))
                .subscribe((list) -> loadTemplatesBound(list), (e) -> onTemplateErrorBound(e));
    }

    /**
     * A null or empty response leaves the grid unchanged. Before onCreate the adapter is null, so
     * the batch is only stored in templates.
     */
    private void loadTemplates(List list) throws Throwable {
        if (list == null) {
            return;
        }

        if (list.size() == 0) {
            return;
        }

        templates.addAll(list);
        if (adapter != null) {
            adapter.setList(list);
        }

    }

    private void loadTemplatesBound(List list) throws Throwable {
        if (list == null) {
            return;
        }

        if (list.size() == 0) {
            return;
        }

        templates.addAll(list);
        if (adapter != null) {
            adapter.setList(list);
        }

    }

    /**
     * A failed request leaves the grid and templates as they were.
     */
    private static void onTemplateError(Throwable e) throws Throwable {

    }

    private static void onTemplateErrorBound(Throwable e) throws Throwable {

    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    public interface TemplateListener {
        void onTemplateSelected(MakeArtNewStyleTipsBean bean);
    }

    public void setListener(TemplateListener listener) {
        this.listener = listener;
    }
}
