/*
 * Fragment screen for composing a cue-word selection, with a category list, a list of tips for the
 * chosen category, and a flow layout of the tips picked so far. The presenter loads categories and
 * then the tips for each category, and it calls back into showCategories and showTips. The picks
 * live in one list, selectedTips, which is handed to the tips adapter, the tag flow adapter, the
 * category adapter and the change listener. Because of that, every edit path (toggle, weight
 * change, tag removal, reset) refreshes all of them and the empty-hint text. Selections are capped
 * so that their comma-joined display text stays within 500 characters.
 */
package com.elvivan.module.common.cueword;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.CueCategoryBean;
import com.elvivan.module.common.bean.TipsNewBean;
import contract.CueWordType2Contract;
import com.elvivan.module.common.cueword.adapter.CueCategoryAdapter;
import com.elvivan.module.common.cueword.adapter.CueTipsAdapter;
import com.elvivan.module.common.cueword.presenter.CueWordType2Presenter;
import com.elvivan.module.common.databinding.FragmentCuewordBinding;
import com.elvivan.module.common.widget.dialog.RecommendMoreMJXPopup;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/cueword/CueWordFragment")
@AndroidEntryPoint
public class CueWordMJFragment extends Hilt_CueWordMJFragment<FragmentCuewordBinding, CueWordType2Contract.View, CueWordType2Presenter>
        implements CueWordType2Contract.View {
    private CueCategoryAdapter categoryAdapter;
    private CueTipsAdapter tipsAdapter;
    /**
     * Ordered picks, created as an ArrayList, which the ArrayList casts passed to
     * TipsBeanChangeListener depend on; contains and remove rely on TipsNewBean equality.
     */
    private List<TipsNewBean> selectedTips = new ArrayList<>();
    private TagAdapter<TipsNewBean> tagFlowAdapter;
    private TipsBeanChangeListener tipsChangeListener;
    /**
     * Receives the current picks when the confirm text is tapped; both listeners are optional and
     * every call site skips a null one.
     */
    private RecommendMoreMJXPopup.CueWordMJSelectListener recommendPopupListener;
    FragmentCuewordBinding binding;

    private void initPresenter() {
        presenter.loadCategories();
    }

    private void setupViews() {
        binding.confirmText.setOnClickListener(this::onRecommendClick);
        // 重置按钮
        binding.resetText.setOnClickListener(this::resetSelection);

        categoryAdapter = new CueCategoryAdapter();
        binding.categoryList.setAdapter(categoryAdapter);
        // A category whose tips were already loaded keeps them in its bean (showTips stores them),
        // so a repeat tap reuses that list instead of asking the presenter again; a null or empty
        // list triggers a load.
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                categoryAdapter.setSelectedPosition(position);
                CueCategoryBean item = categoryAdapter.getItem(position);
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
        tipsAdapter.setClickListener(this);
        binding.tipsList.setAdapter(tipsAdapter);
        tipsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                toggleTip(tipsAdapter.getItem(position));
                // The two payloads request partial rebinds of the row's cover and weight parts
                // instead of a full rebind.
                tipsAdapter.notifyItemChanged(position, "cover");
                tipsAdapter.notifyItemChanged(position, "weight");
            }
        });

        // Built on selectedTips itself, so notifyDataChanged redraws whatever the list holds at
        // that moment; each tag shows the title with its weight suffix.
        tagFlowAdapter = new TagAdapter<TipsNewBean>(selectedTips) {
            @Override
            public View getView(FlowLayout parent, int position, TipsNewBean tipsNewBean) {
                ConstraintLayout flowView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.item_tagflow_layout_tips_builder, binding.tagFlowLayout, false);
                ((TextView) flowView.findViewById(R.id.content)).setText(getTipsDisplayText(tipsNewBean));
                return flowView;
            }
        };
        binding.tagFlowLayout.setAdapter(tagFlowAdapter);
        binding.tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Removes by the tapped index, which lines up with selectedTips because the flow
                // adapter is built on that list; tip rows are then rebound over the full range
                // because the removed tip's row position is not known here.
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

    private void onRecommendClick(View v) {
        if (recommendPopupListener != null) {
            recommendPopupListener.onTipsSelected(selectedTips);
        }
    }

    // 重置
    private void resetSelection(View v) {
        // Clears in place, so the same list instance stays the one the flow adapter was built on.
        selectedTips.clear();
        tipsAdapter.setSelectedTips(selectedTips);
        tipsAdapter.notifyItemRangeChanged(0, tipsAdapter.getItemCount(), "cover");
        tipsAdapter.notifyItemRangeChanged(0, tipsAdapter.getItemCount(), "weight");
        tagFlowAdapter.notifyDataChanged();
        if (tipsChangeListener != null) {
            tipsChangeListener.onTipsChanged((ArrayList<TipsNewBean>) selectedTips);
        }
        categoryAdapter.setTipsList(selectedTips);
        binding.noTagText.setVisibility(selectedTips.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Moves a tip's weight by one from the minus or plus button in row position, selecting an
     * unselected tip first under the same 500-character rule as toggleTip. The joined text plus 2
     * must then still fit in 500; otherwise a tip added by this call is removed again and nothing
     * changes. Example: a selected tip at weight 2 with joined length 300 passes (302 ≤ 500) and
     * becomes weight 3. Weight is not bounded here.
     */
    public void adjustWeight(TipsNewBean tipsNewBean, boolean isMin, int position) {
        boolean added = false;
        if (!selectedTips.contains(tipsNewBean)) {
            if (joinSelectedTips().length() + getTipsDisplayText(tipsNewBean).length() > 500) {
                ToastUtils.showShort("已超过最大限制");
                return;
            }
            selectedTips.add(tipsNewBean);
            added = true;
        }
        if (joinSelectedTips().length() + 2 > 500) {
            if (added) {
                selectedTips.remove(tipsNewBean);
            }
            ToastUtils.showShort("已超过最大限制");
            return;
        }
        if (isMin) {
            tipsNewBean.setWeight(tipsNewBean.getWeight() - 1);
        } else {
            tipsNewBean.setWeight(tipsNewBean.getWeight() + 1);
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


    /**
     * binding must be set before setupViews wires listeners on its views, and loading starts only
     * after the adapters exist, because showCategories uses categoryAdapter.
     */
    @Override
    protected void onInitView() {
        super.onInitView();
        binding = getViewBinding();
        setupViews();
        initPresenter();
    }

    /**
     * Null leaves the list as it is. The emptiness check runs before setList, so tips for the
     * first category are requested only on the first non-empty delivery, and later deliveries just
     * replace the list.
     */
    @Override
    public void showCategories(List<CueCategoryBean> categories) {
        if (categories == null) {
            return;
        }
        if ((categoryAdapter.getData() == null || categoryAdapter.getData().size() == 0) && categories.size() != 0) {
            presenter.loadTips(categories.get(0));
        }
        categoryAdapter.setList(categories);
    }

    public void setRecommendPopupListener(RecommendMoreMJXPopup.CueWordMJSelectListener listener) {
        recommendPopupListener = listener;
    }

    /**
     * Appends ::weight for weights 1..5 and -5..-1, while weight 0 or any value outside that range
     * gives the bare title. Example: title "cat" at weight -2 gives "cat::-2", and at weight 7
     * gives just "cat".
     */
    public String getTipsDisplayText(TipsNewBean tipsBean) {
        String tag = "";
        switch (tipsBean.getWeight()) {
            case 5:
                tag = "::5";
                break;
            case 4:
                tag = "::4";
                break;
            case 3:
                tag = "::3";
                break;
            case 2:
                tag = "::2";
                break;
            case 1:
                tag = "::1";
                break;
            case -1:
                tag = "::-1";
                break;
            case -2:
                tag = "::-2";
                break;
            case -3:
                tag = "::-3";
                break;
            case -4:
                tag = "::-4";
                break;
            case -5:
                tag = "::-5";
                break;
            default:
                return tipsBean.getTitle();
        }
        return tipsBean.getTitle() + tag;
    }

    /**
     * Caches the loaded list on the category bean so the category click handler can reuse it, then
     * shows it scrolled to the top.
     */
    @Override
    public void showTips(List<TipsNewBean> list, CueCategoryBean categoryBean) {
        if (list == null) {
            return;
        }
        categoryBean.setList(list);
        tipsAdapter.setList(list);
        binding.tipsList.scrollToPosition(0);
    }

    public void setTipsChangeListener(TipsBeanChangeListener listener) {
        this.tipsChangeListener = listener;
    }

    /**
     * Joins display texts with a full-width comma, and this length is what the 500-character cap
     * measures. Example: "a::1" and "b" give "a::1，b", length 6.
     */
    public String joinSelectedTips() {
        if (selectedTips == null || selectedTips.size() == 0) {
            return "";
        }
        // 遍历选中的tips，用逗号拼接
        StringBuilder contextBuilder = new StringBuilder();
        for (int i = 0; i < selectedTips.size(); i++) {
            if (i == 0) {
                contextBuilder.append(getTipsDisplayText(selectedTips.get(i)));
            } else {
                contextBuilder.append("，").append(getTipsDisplayText(selectedTips.get(i)));
            }
        }
        return contextBuilder.toString();
    }

    /**
     * Selecting is refused with a toast when the joined length plus the new tip's display length
     * exceeds 500. For example, 490 + 12 = 502 is refused and 490 + 10 = 500 is allowed.
     * Deselecting is never limited.
     */
    public void toggleTip(TipsNewBean tipsBean) {
        if (!selectedTips.contains(tipsBean)) {
            // 计算当前已选tip的长度 + 该tipsBean的长度
            if (joinSelectedTips().length() + getTipsDisplayText(tipsBean).length() > 500) {
                ToastUtils.showShort("已超过最大限制");
                return;
            }

            selectedTips.add(tipsBean);
        } else {
            selectedTips.remove(tipsBean);
        }

        tagFlowAdapter.notifyDataChanged();
        if (tipsChangeListener != null) {
            tipsChangeListener.onTipsChanged((ArrayList<TipsNewBean>) selectedTips);
        }
        // Delayed by 500 ms so the scroll to the bottom runs after the flow layout has had time to
        // grow.
        binding.scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.fullScroll(View.FOCUS_DOWN);
            }
        }, 500);

        categoryAdapter.setTipsList(selectedTips);

        binding.noTagText.setVisibility(selectedTips.size() == 0 ? View.VISIBLE : View.GONE);
    }

    public interface TipsBeanChangeListener {
        void onTipsChanged(ArrayList<TipsNewBean> selectedTips);
    }

    /**
     * Row buttons carry the TipsNewBean as their default tag and the row position as an Integer
     * under their own id key; the unboxing cast fails if that keyed tag is missing.
     */
    @Override
    public void onClick(@NonNull View v) {
        super.onClick(v);
        if (v.getId() == R.id.txt_min) {
            adjustWeight((TipsNewBean) v.getTag(), true, (int) v.getTag(R.id.txt_min));
        } else if (v.getId() == R.id.txt_max) {
            adjustWeight((TipsNewBean) v.getTag(), false, (int) v.getTag(R.id.txt_max));
        }
    }
}
