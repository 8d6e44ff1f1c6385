/*
 * Shows a prompt-word picker made of three parts: a list of categories, the tips of the chosen
 * category, and a flow layout of the tips picked so far. The presenter loads categories and tips
 * and calls back showCategories and showTips, and tips are stored on their category so reopening
 * it skips loading. Tapping a tip toggles it, its minus and plus buttons change its weight, and
 * tapping a chip removes it. One shared selectedTips list backs the tips, chip and category
 * adapters, and each change refreshes all views and notifies the change listener. The selection's
 * joined text is capped at 500 characters.
 */
package com.elvivan.module.common.cueword;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.CueCategoryBean;
import com.elvivan.module.common.bean.TipsNewBean;
import com.elvivan.module.common.cueword.adapter.CueCategoryAdapter;
import com.elvivan.module.common.cueword.adapter.CueTipsAdapter;
import com.elvivan.module.common.cueword.presenter.CueWordPresenter;
import com.elvivan.module.common.databinding.FragmentCuewordBinding;
import com.elvivan.module.common.widget.dialog.RecommendMoreXPopup;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import dagger.hilt.android.AndroidEntryPoint;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import contract.CueWordContract.CueWordView;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
@Route(path = "/cueword/CueWordFragment")
public class CueWordFragment extends HiltBaseCueWordFragment<FragmentCuewordBinding, CueWordView, CueWordPresenter> implements CueWordView {
    FragmentCuewordBinding binding;
    private CueCategoryAdapter categoryAdapter;
    private CueTipsAdapter tipsAdapter;
    /**
     * Handed by reference to the tips, chip and category adapters and to listeners. It is changed
     * in place and never reassigned, which keeps all of them in sync. Because it is an ArrayList,
     * the casts to ArrayList in the listener calls succeed.
     */
    private List<TipsNewBean> selectedTips = new ArrayList<>();
    private RecommendMoreXPopup.CueWordSelectListener morePopupListener;
    /**
     * Optional; each selection change passes it the same live list, not a copy.
     */
    private TipsChangeListener tipsChangeListener;
    private TagAdapter<TipsNewBean> tagFlowAdapter;

    public interface TipsChangeListener {
        void onTipsChanged(ArrayList<TipsNewBean> selectedTips);
    }


    private void loadData() {
        presenter.loadCategories();
    }

    private void onClearClick(View v) {
        selectedTips.clear();
        tipsAdapter.setSelectedTips(selectedTips);
        // The "cover" and "weight" payloads ask the tips adapter to partly rebind every row, so
        // selection marks and weight labels clear without a full reset.
        tipsAdapter.notifyItemRangeChanged(0, tipsAdapter.getItemCount(), "cover");
        tipsAdapter.notifyItemRangeChanged(0, tipsAdapter.getItemCount(), "weight");
        tagFlowAdapter.notifyDataChanged();
        if (tipsChangeListener != null) {
            tipsChangeListener.onTipsChanged((ArrayList<TipsNewBean>) selectedTips);
        }
        categoryAdapter.setTipsList(selectedTips);
        binding.noTagText.setVisibility(selectedTips.size() == 0 ? View.VISIBLE : View.GONE);
    }

    private void setupViews() {
        binding.confirmText.setOnClickListener(this::onRecommendMoreClick);
        binding.resetText.setOnClickListener(this::onClearClick);
        categoryAdapter = new CueCategoryAdapter();
        binding.categoryList.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                categoryAdapter.setSelectedPosition(position);
                CueCategoryBean item = categoryAdapter.getItem(position);
                // A category whose tips were already stored by showTips is shown at once. One with
                // a null or empty list triggers a presenter load, and the result arrives in
                // showTips.
                if (item.getList() == null || item.getList().size() == 0) {
                    presenter.loadTips(categoryAdapter.getItem(position));
                } else {
                    tipsAdapter.setList(item.getList());
                    binding.tipsList.scrollToPosition(0);
                }
            }
        });
        tipsAdapter = new CueTipsAdapter();
        tipsAdapter.setSelectedTips(selectedTips);
        // Sends the weight buttons in each row to onClick, which reads the tip and the row
        // position from the button's tags.
        tipsAdapter.setClickListener(this);
        binding.tipsList.setAdapter(tipsAdapter);
        tipsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                toggleTip(tipsAdapter.getItem(position));
                tipsAdapter.notifyItemChanged(position, "cover");
                tipsAdapter.notifyItemChanged(position, "weight");
            }
        });

        // Builds the chip views straight from selectedTips, so notifyDataChanged after any edit to
        // that list redraws the chips with their current decorated titles.
        tagFlowAdapter = new TagAdapter<TipsNewBean>(selectedTips) {
            @Override
            public View getView(FlowLayout parent, int position, TipsNewBean tipsNewBean) {
                ConstraintLayout layout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.item_tagflow_layout_tips_builder, binding.tagFlowLayout, false);
                TextView contentText = layout.findViewById(R.id.content);
                contentText.setText(getDecoratedTitle(tipsNewBean));
                return layout;
            }
        };
        binding.tagFlowLayout.setAdapter(tagFlowAdapter);
        binding.tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Removing by index works because the chips are drawn from selectedTips in list
                // order.
                selectedTips.remove(position);
                tagFlowAdapter.notifyDataChanged();
                if (tipsChangeListener != null) {
                    tipsChangeListener.onTipsChanged((ArrayList<TipsNewBean>) selectedTips);
                }
                tipsAdapter.setSelectedTips(selectedTips);

                tipsAdapter.notifyItemRangeChanged(0, tipsAdapter.getItemCount(), "cover");
                tipsAdapter.notifyItemRangeChanged(0, tipsAdapter.getItemCount(), "weight");
                categoryAdapter.setTipsList(selectedTips);
                binding.noTagText.setVisibility(selectedTips.size() == 0 ? View.VISIBLE : View.GONE);

                return false;
            }
        });
    }

    private void onRecommendMoreClick(View v) {
        if (morePopupListener != null) {
            morePopupListener.onTipsSelected(selectedTips);
        }
    }

    /**
     * Moves a tip's weight by one step, first selecting the tip if it is not yet selected. The
     * position argument is the row to rebind in the tips list.
     */
    public void adjustWeight(TipsNewBean tip, boolean isDown, int position) {
        boolean isNew = !selectedTips.contains(tip);
        if (isNew) {
            if (getSelectedText().length() + getDecoratedTitle(tip).length() > 500) {
                ToastUtils.showShort("已超过最大限制");
                return;
            }
        }
        // The extra 2 leaves room for one more bracket pair. Example: with 495 characters selected
        // and an unselected tip "cat" at weight 0, the first check gives 498 and this one gives
        // 500. Neither is above 500, so the tip is added.
        if (getSelectedText().length() + (isNew ? getDecoratedTitle(tip).length() : 0) + 2 > 500) {
            ToastUtils.showShort("已超过最大限制");
            return;
        }
        if (isNew) {
            selectedTips.add(tip);
        }
        // Weight has no bounds here; past ±5, getDecoratedTitle returns the plain title.
        int weight = tip.getWeight();
        if (isDown) {
            tip.setWeight(--weight);
        } else {
            tip.setWeight(++weight);
        }
        tipsAdapter.notifyItemChanged(position, "cover");
        tipsAdapter.notifyItemChanged(position, "weight");
        tagFlowAdapter.notifyDataChanged();
        if (tipsChangeListener != null) {
            tipsChangeListener.onTipsChanged((ArrayList<TipsNewBean>) selectedTips);
        }
        categoryAdapter.setTipsList(selectedTips);
        binding.noTagText.setVisibility(selectedTips.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCategories(List<CueCategoryBean> categories) {
        if (categories == null) return;
        // The first category's tips are requested only on the first non-empty delivery, while the
        // adapter is still empty. The check must run before setList fills the adapter.
        if ((categoryAdapter.getData() == null || categoryAdapter.getData().size() == 0) && categories.size() != 0) {
            presenter.loadTips(categories.get(0));
        }
        categoryAdapter.setList(categories);
    }

    public void setMorePopupListener(RecommendMoreXPopup.CueWordSelectListener morePopupListener) {
        this.morePopupListener = morePopupListener;
    }

    // Negative weights wrap the title in square brackets, positive ones in parentheses, one pair per step.
    public String getDecoratedTitle(TipsNewBean tipsNewBean) {
        // Example: weight 3 with title "sky" gives "(((sky)))". Weight 0 and any value outside -5
        // to 5 return the bare title.
        switch (tipsNewBean.getWeight()) {
            case -5:
                return "[[[[[" + tipsNewBean.getTitle() + "]]]]]";
            case -4:
                return "[[[[" + tipsNewBean.getTitle() + "]]]]";
            case -3:
                return "[[[" + tipsNewBean.getTitle() + "]]]";
            case -2:
                return "[[" + tipsNewBean.getTitle() + "]]";
            case -1:
                return "[" + tipsNewBean.getTitle() + "]";
            case 1:
                return "(" + tipsNewBean.getTitle() + ")";
            case 2:
                return "((" + tipsNewBean.getTitle() + "))";
            case 3:
                return "(((" + tipsNewBean.getTitle() + ")))";
            case 4:
                return "((((" + tipsNewBean.getTitle() + "))))";
            case 5:
                return "(((((" + tipsNewBean.getTitle() + ")))))";
            default:
                return tipsNewBean.getTitle();
        }
    }

    @Override
    public void showTips(List<TipsNewBean> tips, CueCategoryBean category) {
        if (tips == null) return;
        // Storing the tips on the category lets a later click on it skip the presenter load.
        category.setList(tips);
        tipsAdapter.setList(tips);
        binding.tipsList.scrollToPosition(0);
    }

    public void setTipsChangeListener(TipsChangeListener tipsBeanChangeListener) {
        tipsChangeListener = tipsBeanChangeListener;
    }

    /**
     * Joins the decorated titles in selection order with a full-width comma. The 500-character
     * limit is measured against this string, which is empty when nothing is selected.
     */
    public String getSelectedText() {
        if (selectedTips == null || selectedTips.size() == 0) return "";
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < selectedTips.size(); i++) {
            if (i == 0) {
                builder.append(getDecoratedTitle(selectedTips.get(i)));
            } else {
                builder.append("，").append(getDecoratedTitle(selectedTips.get(i)));
            }
        }
        return builder.toString();
    }

    public void toggleTip(TipsNewBean tip) {
        // contains relies on TipsNewBean's equals, so an equal tip from a reloaded list counts as
        // already selected.
        if (!selectedTips.contains(tip)) {
            // Only additions are checked against the limit; removals always go through.
            if (getSelectedText().length() + getDecoratedTitle(tip).length() > 500) {
                ToastUtils.showShort("已超过最大限制");
                return;
            }
            selectedTips.add(tip);
        } else {
            selectedTips.remove(tip);
        }
        tagFlowAdapter.notifyDataChanged();
        if (tipsChangeListener != null) {
            tipsChangeListener.onTipsChanged((ArrayList<TipsNewBean>) selectedTips);
        }
        // Scrolls the selection area to the bottom after a 500 ms delay, giving the flow layout
        // time to place a newly added chip.
        binding.scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        }, 500);
        categoryAdapter.setTipsList(selectedTips);
        binding.noTagText.setVisibility(selectedTips.size() == 0 ? View.VISIBLE : View.GONE);

    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // binding must be set before setupViews uses it. The adapters must also exist before
        // loadData, because showCategories reads categoryAdapter.
        binding = getBinding();
        setupViews();
        loadData();
    }

    @Override
    public void onClick(@NonNull View v) {
        super.onClick(v);
        // Each weight button carries its tip as the default tag and the row position under its own
        // view id as tag key. Minus lowers the weight and plus raises it.
        if (v.getId() == R.id.txt_min) {
            adjustWeight((TipsNewBean) v.getTag(), true, (int) v.getTag(R.id.txt_min));
        } else if (v.getId() == R.id.txt_max) {
            adjustWeight((TipsNewBean) v.getTag(), false, (int) v.getTag(R.id.txt_max));
        }
    }
}
