/*
 * Bottom sheet that places one CueWordFragment inside a ViewPager2 and mirrors its selected-tip
 * count in a label. The context and the adapter's owner both come from the host fragment handed to
 * the constructor, so that fragment has to be attached at that point. Layout binding and pager
 * setup both happen in onCreate. The CueWordSelectListener is routed to the page whether it was
 * set before or after the popup was shown.
 */
package com.elvivan.module.common.widget.dialog;

import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.TipsNewBean;
import com.elvivan.module.common.cueword.CueWordFragment;
import com.elvivan.module.common.databinding.DialogRecommendMoreBinding;
import com.elvivan.module.common.util.ViewPager2Tuner;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

import me.charity.core.adapter.InnerPagerState2Adapter;
import me.charity.core.base.fragment.BaseBindingFragment;

public class RecommendMoreXPopup extends BottomPopupView {

    private InnerPagerState2Adapter pagerAdapter;
    private DialogRecommendMoreBinding binding;
   CueWordFragment cueWordFragment;
    ArrayList<CueWordFragment> fragments = new ArrayList<>();

    private BaseBindingFragment hostFragment;

    private CueWordSelectListener tipsListener;


    public RecommendMoreXPopup(@NonNull BaseBindingFragment makeArtFragment) {
        super(makeArtFragment.getContext());
        this.hostFragment = makeArtFragment;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_recommend_more;
    }

    public void initPager() {
        ViewPager2Tuner.disableOverScroll(binding.viewpagerMagic);
        cueWordFragment = new CueWordFragment();
        if(tipsListener !=null) {
            cueWordFragment.setMorePopupListener(tipsListener);
        }
        // Zero selected tips blank the label; five would show （已选词条 5 个）.
        cueWordFragment.setTipsChangeListener(new CueWordFragment.TipsChangeListener() {
            @Override
            public void onTipsChanged(ArrayList<TipsNewBean> tipsNewBeans) {
                if(tipsNewBeans.size() == 0){
                    binding.txtSelected.setText("");
                }else{
                    binding.txtSelected.setText("（已选词条 "+ tipsNewBeans.size()+" 个）");
                }
            }
        });

        // The adapter is given this list, whose single entry is this fragment.
        fragments.add(cueWordFragment);

        pagerAdapter = new InnerPagerState2Adapter(hostFragment);
        pagerAdapter.setFragments(fragments);
        binding.viewpagerMagic.setAdapter(pagerAdapter);
        // An offscreen limit equal to the item count keeps every page alive.
        binding.viewpagerMagic.setOffscreenPageLimit(pagerAdapter.getItemCount());
    }


    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogRecommendMoreBinding.bind(getPopupImplView());
        binding.close.setOnClickListener(this::onCloseClick);
        initPager();
    }

    private void onCloseClick(View view) {
        dismiss();
    }


    public void setListener(CueWordSelectListener tipsListener) {
        this.tipsListener = tipsListener;
        // Before onCreate the fragment is still null, so the listener waits in tipsListener until
        // initPager applies it.
        if(cueWordFragment !=null) {
            cueWordFragment.setMorePopupListener(tipsListener);
        }
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }


    /**
     * This popup never invokes the callback; it only hands it to CueWordFragment through
     * setMorePopupListener.
     */
    public interface CueWordSelectListener {
        void onTipsSelected(List<TipsNewBean> tipsNewBeans);
    }
}
