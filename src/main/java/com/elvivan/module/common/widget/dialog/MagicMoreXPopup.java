/*
 * A bottom sheet for picking LoraBean items across category tabs. Each category gets a
 * MagicListFatherFragment in a ViewPager2, and the current picks appear as tags above the pager.
 * selectedBeans is the one shared list. A fragment's selection callback replaces its contents, a
 * tag tap removes one entry and the reset button clears it. After each change, refreshCount
 * redraws the tags and the counter, and dispatchSelection pushes the list to every fragment. The
 * confirm button hands the list to SelectListener and dismisses the sheet.
 */
package com.elvivan.module.common.widget.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.LoraBean;
import com.elvivan.module.common.bean.LoraCategoryBean;
import com.elvivan.module.common.bean.SlidingTabBean;
import com.elvivan.module.common.databinding.DialogMagicMoreBinding;
import com.elvivan.module.common.home.fragment.MakeArtFragment;
import com.elvivan.module.common.magic.MagicListFatherFragment;
import com.elvivan.module.common.magic.MagicListFragment;
import com.elvivan.module.common.util.ViewPager2Tuner;
import com.lxj.xpopup.core.BottomPopupView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

import me.charity.core.adapter.InnerPagerState2Adapter;

public class MagicMoreXPopup extends BottomPopupView {

    private DialogMagicMoreBinding binding;

    /**
     * The same list instance backs tagAdapter and is handed to the fragments and the listener. It
     * is only ever mutated in place, so all of them see the current picks.
     */
    private ArrayList<LoraBean> selectedBeans;

    ArrayList<MagicListFatherFragment> fragments = new ArrayList<MagicListFatherFragment>();
    /**
     * The host fragment supplies the context and owns the pager adapter built in setupPages.
     */
    MakeArtFragment fragment;

    private TagAdapter tagAdapter;


    private InnerPagerState2Adapter pagerAdapter;
    private ArrayList<LoraCategoryBean> categories;

    private SelectListener listener;

    public MagicMoreXPopup(MakeArtFragment fragment, ArrayList<LoraCategoryBean> list) {
        super(fragment.getContext());
        this.fragment = fragment;
        selectedBeans = new ArrayList<LoraBean>();
        // Disables dragging the bottom sheet.
        bottomPopupContainer.enableDrag(false);
        categories = list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_magic_more;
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

    /**
     * The adapter is built once over selectedBeans. setSelectBeans may call this before onCreate,
     * in which case binding is null and only the adapter is created; onCreate attaches it later.
     */
    private void setupTagFlow() {
        if (tagAdapter == null) {
            tagAdapter = new TagAdapter<LoraBean>(selectedBeans) {
                @Override
                public View getView(FlowLayout parent, int position, LoraBean t) {
                    ConstraintLayout item = (ConstraintLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_tagflow_layout_tips_builder, binding.tagflowLayout, false);
                    TextView textView = item.findViewById(R.id.content);
                    textView.setText(t.getName());
                    return item;
                }
            };
        }

        if (binding != null) {
            binding.tagflowLayout.setAdapter(tagAdapter);
            binding.tagflowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Tag positions equal indices in selectedBeans, because the adapter is built
                    // over that list.
                    selectedBeans.remove(position);
                    refreshCount();
                    dispatchSelection();
                    return false;
                }
            });
            refreshCount();
        }
    }

    private void onClearClick(View v) {
        selectedBeans.clear();
        refreshCount();
        dispatchSelection();
    }

    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onSelected(selectedBeans);
        }
        dismiss();
    }

    private void setupPages() {
        ArrayList<Object> tabs = new ArrayList<Object>();
        // Tab i and fragment i come from the same category, so the tab strip and the pager stay
        // aligned.
        for (int i = 0; i < categories.size(); i++) {
            LoraCategoryBean category = categories.get(i);
            SlidingTabBean tab = new SlidingTabBean();
            tab.setId(category.getId());
            tab.setName(category.getTitle());
            tabs.add(tab);

            // This local variable hides the field only inside the loop, so the pager adapter below
            // is built with the host fragment.
            MagicListFatherFragment fragment = new MagicListFatherFragment();
            fragment.setCategoryId(category.getId());
            fragment.setListener(new MagicListFragment.SelectionListener() {
                @Override
                public void onSelectionChanged(ArrayList<LoraBean> selects) {
                    selectedBeans.clear();
                    selectedBeans.addAll(selects);
                    refreshCount();
                    dispatchSelection();
                }
            });
            fragments.add(fragment);
        }

        pagerAdapter = new InnerPagerState2Adapter(fragment);
        pagerAdapter.setFragments(fragments);
        binding.viewpagerMagic.setAdapter(pagerAdapter);
        // With the limit set to the page count, every category fragment is kept alive and receives
        // dispatchSelection. Math.max keeps the limit at least 1 when there are no categories,
        // since ViewPager2 rejects 0.
        binding.viewpagerMagic.setOffscreenPageLimit(Math.max(1, pagerAdapter.getItemCount()));
        binding.slidingMagic.setViewPager(binding.viewpagerMagic, tabs);

    }


    public void refreshCount() {
        if (tagAdapter != null) {
            tagAdapter.notifyDataChanged();
        }

        if (binding != null) {
            binding.txtNoData.setVisibility(selectedBeans.size() == 0 ? View.VISIBLE : View.GONE);
            // For example, three picks show "（3/10）". The 10 here is only display text and is not
            // enforced in this class.
            binding.txtSelected.setText("（" + selectedBeans.size() + "/10）");
        }
    }

    public void dispatchSelection() {
        for (int i = 0; i < fragments.size(); i++) {
            // Every fragment receives the same list reference.
            fragments.get(i).setSelectedBeans(selectedBeans);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        binding = DialogMagicMoreBinding.bind(getPopupImplView());
        // The pages must exist before dispatchSelection so that the fragments receive the initial
        // picks.
        setupPages();
        dispatchSelection();
        setupTagFlow();

        binding.close.setOnClickListener((__) -> onCloseClick(__));
        binding.imageReset.setOnClickListener((v) -> onClearClick(v));
        binding.imageConfirm.setOnClickListener((v) -> onConfirmClick(v));
        ViewPager2Tuner.disableOverScroll(binding.viewpagerMagic);
    }

    public interface SelectListener {
        void onSelected(ArrayList<LoraBean> beans);
    }

    public void setListener(SelectListener listener) {
        this.listener = listener;
    }

    /**
     * The beans are copied into the existing list, so tagAdapter keeps the instance it was built
     * on.
     */
    public void setSelectBeans(ArrayList<LoraBean> beans) {
        selectedBeans.clear();
        selectedBeans.addAll(beans);
        setupTagFlow();
        dispatchSelection();
    }
}
