/*
 * Bottom sheet that shows a single SamePersonFragment in a ViewPager2 for choosing a person; the
 * host fragment supplies the context and backs the pager adapter. The popup's own layout is bound
 * with DialogRecommendMoreBinding, so that layout must contain the ids this binding looks up, such
 * as close and viewpagerMagic. The current person and the selection listener are stored first and
 * handed to the page in initPager, which onCreate runs.
 */
package com.elvivan.module.common.widget.dialog;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.HotPersonBean;
import com.elvivan.module.common.databinding.DialogRecommendMoreBinding;
import com.elvivan.module.common.sameperson.SamePersonFragment;
import com.elvivan.module.common.util.ViewPager2Tuner;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;

import me.charity.core.adapter.InnerPagerState2Adapter;
import me.charity.core.base.fragment.BaseBindingFragment;

public class SamePersonMoreXPopup extends BottomPopupView {


    private InnerPagerState2Adapter pagerAdapter;
    private DialogRecommendMoreBinding binding;
    SamePersonFragment personFragment;

    ArrayList<SamePersonFragment> fragments = new ArrayList<>();

    private BaseBindingFragment hostFragment;

    private PersonSelectListener personSelectListener;
    private HotPersonBean currentPerson;


    public SamePersonMoreXPopup(@NonNull BaseBindingFragment makeArtFragment) {
        super(makeArtFragment.getContext());
        this.hostFragment = makeArtFragment;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_sameperson_more;
    }

    public void initPager() {
        ViewPager2Tuner.disableOverScroll(binding.viewpagerMagic);
        personFragment = new SamePersonFragment();
        // currentPerson is null here if setCurrentSelect was never called; it is passed on as it
        // is.
        personFragment.setCurrentHotPerson(currentPerson);
        personFragment.setMoreListener(personSelectListener);


        fragments.add(personFragment);

        pagerAdapter = new InnerPagerState2Adapter(hostFragment);
        pagerAdapter.setFragments(fragments);
        binding.viewpagerMagic.setAdapter(pagerAdapter);
        // With one page, an offscreen limit of one keeps it alive.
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


    public void setCurrentSelect(HotPersonBean person){
        currentPerson = person;
        // Before onCreate only the field is updated; afterwards the page fragment also receives
        // the new person.
        if(personFragment != null){
            LogUtils.e("看看这里的东西","22222");
            personFragment.setCurrentHotPerson(person);
        }
    }


    /**
     * Unlike setCurrentSelect, this only stores the listener, so it reaches the page only if it is
     * set before the popup is created.
     */
    public void setListener(PersonSelectListener listener) {
        this.personSelectListener = listener;

    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }


    public interface PersonSelectListener {
        void onPersonSelected(HotPersonBean hotPersonBean);
    }
}
