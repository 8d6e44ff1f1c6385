/*
 * A Midjourney drawing form that collects prompt, shape, style, stylize, chaos, tiling and
 * reference image into mSourceData, a bean with from = 4. initData asks the presenter for shapes,
 * style categories, user level and a random tip, and each reply fills in its part of the form.
 * Starting a make checks the prompt, blocks while another work is being made, then sends the
 * prompt to checkPrompt; onPromptChecked either opens ArtMakingActivity for VIP users with at
 * least 700 points or loads a sample through loadFalseInfo, whose reply setFalseInfo opens it
 * instead. Style pages are StyleListFragments that report choices through StyleBeanCallback, and
 * each choice is pushed back to every page.
 */
package com.elvivan.module.common.home.midjour.fragment;

import android.Manifest;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.dylanc.tracker.Tracker;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.FalseInfoBean;
import com.elvivan.module.common.bean.HaoFuBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.MjStyleBean;
import com.elvivan.module.common.bean.PaintTagBean;
import com.elvivan.module.common.bean.SlidingTabBean;
import com.elvivan.module.common.bean.StyleBean;
import com.elvivan.module.common.bean.StyleInfo;
import com.elvivan.module.common.bean.TipsNewBean;
import com.elvivan.module.common.databinding.FragmentMidjourBinding;
import com.elvivan.module.common.home.adapter.MakeArtHuafuAdapter;
import com.elvivan.module.common.home.fragment.MakeArtFragment;
import com.elvivan.module.common.home.midjour.presenter.MidjourneyPresenter;
import com.elvivan.module.common.util.AppSettings;
import com.elvivan.module.common.util.ImageCompressUtils;
import com.elvivan.module.common.util.PictureSelectorUtil;
import com.elvivan.module.common.widget.dialog.ImageReferenceXPopup;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import contract.MidjourneyContract;
import dagger.hilt.android.AndroidEntryPoint;
import me.charity.core.adapter.InnerPagerState2Adapter;
import me.charity.core.aop.Permissions;
import me.charity.core.aop.SingleClick;
import org.aspectj.lang.JoinPoint;
import router.RouteNavigator;

/**
 * Midjourney 作画页：提示词、画幅、风格分类（每类一页 StyleListFragment）、风格化与混乱度、平铺、参考图，
 * 敏感词检查通过后以 from = 4 进入制作页
 */
@AndroidEntryPoint
@Route(path = "/art/MidJourFragment")
public class MidJourFragment extends Hilt_MidJourFragment<FragmentMidjourBinding, MidjourneyContract.View, MidjourneyPresenter>
        implements MidjourneyContract.View, StyleBeanCallback {

    /**
     * Prompt cap, applied as a LengthFilter after SpecialCharFilter.
     */
    private static final int MAX_PROMPT_LENGTH = 500;

    /** 正在编辑的作画参数 */
    public HomeRecycleViewBean mSourceData = new HomeRecycleViewBean();

    private MakeArtHuafuAdapter huafuAdapter;
    /**
     * Kept so onStyleSelected can pass the chosen style to every category page.
     */
    private final ArrayList<StyleListFragment> styleFragments = new ArrayList<>();
    private MakeArtFragment.VisibilityListener visibilityListener;
    private MakeArtFragment.ToggleListener toggleListener;
    /**
     * Created on the first open and reused afterwards, so the listener is only attached once.
     */
    private ImageReferenceXPopup referencePopup;

    public void setVisibilityListener(MakeArtFragment.VisibilityListener listener) {
        visibilityListener = listener;
    }

    public void setToggleListener(MakeArtFragment.ToggleListener listener) {
        toggleListener = listener;
    }

    /** 参考图：从相册选图（SD 表单的 startGallery），参考图弹窗点图时调用 */
    @Permissions({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void trackEvent(String isFrom) {
        // Hands off to the static function with a null join point.
        aroundBody(this, isFrom, null);
    }

    /** 从相册选参考图（@Permissions 切面的原方法体） */
    static final void aroundBody(MidJourFragment target, String isFrom, JoinPoint joinPoint) {
        // The picked image is compressed before upload; if the compressed file is missing a
        // failure toast shows, and otherwise the upload result arrives in onImageChecked.
        PictureSelectorUtil.startGallery(target, desPath -> {
            String filePath = ImageCompressUtils.compressImage(target.getActivity(), desPath);
            if (FileUtils.isFileExists(filePath)) {
                target.mPresenter.uploadReferenceImage(new File(filePath), isFrom);
            } else {
                Toaster.show("添加失败");
            }
        });
    }

    static final void invokeOriginal(MidJourFragment target, String isFrom, JoinPoint joinPoint) {
        // Forwards to aroundBody unchanged.
        aroundBody(target, isFrom, joinPoint);
    }

    static final void onTextAroundBody(MidJourFragment target, String isFrom, JoinPoint joinPoint) {
        // Forwards to aroundBody unchanged.
        aroundBody(target, isFrom, joinPoint);
    }

    @Override
    protected void initView() {
        // Every make from this form starts with from = 4; the trial path in setFalseInfo builds
        // its own bean instead.
        mSourceData.from = 4;
        mBinding.styleEdit.setFilters(new InputFilter[]{new SpecialCharFilter(), new InputFilter.LengthFilter(MAX_PROMPT_LENGTH)});
        huafuAdapter = new MakeArtHuafuAdapter();
        mBinding.haofuListView.setAdapter(huafuAdapter);
        huafuAdapter.setOnItemClickListener(new HuafuItemClickListener(huafuAdapter, this));
        mBinding.seekBarStylize.setOnSeekBarChangeListener(new SeekBarValue(mBinding.txtStylizeValue, true));
        mBinding.seekBarChos.setOnSeekBarChangeListener(new SeekBarValue(mBinding.txtChosValue, false));
        // Stored as 1 or 0 rather than a boolean.
        mBinding.switchButtonTietu.setOnCheckedChangeListener((view, isChecked) -> mSourceData.tile = isChecked ? 1 : 0);
        setOnClickListeners(mBinding.startMake, mBinding.imageReference, mBinding.txtAddReference, mBinding.changeKeysImage);
    }

    @Override
    protected void initData() {
        // Four separate requests; each reply fills its own part of the form, whatever order they
        // arrive in.
        mPresenter.loadShapeList();
        mPresenter.loadMjStyles();
        mPresenter.loadUserLevel();
        mPresenter.loadRandomTips();
    }

    @SingleClick
    @Override
    public void onClick(@NonNull View view) {
        onClickAroundBody(this, view, null);
    }

    /** 点击处理（@SingleClick 切面的原方法体） */
    static final void onClickAroundBody(MidJourFragment target, View view, JoinPoint joinPoint) {
        int id = view.getId();
        if (id == R.id.start_make) {
            target.startMake();
        } else if (id == R.id.image_reference || id == R.id.txt_add_reference) {
            target.showReferencePopup();
        } else if (id == R.id.change_keys_image) {
            // Loads page 1 of paint tags; setPaintTags then replaces the prompt with them.
            target.mPresenter.loadPaintTags("", 1);
        }
    }

    private void startMake() {
        // A null Editable counts as an empty prompt; the prompt is trimmed.
        String prompt = mBinding.styleEdit.getText() == null ? "" : mBinding.styleEdit.getText().toString().trim();
        if (TextUtils.isEmpty(prompt)) {
            Toaster.show("请输入提示词");
            return;
        }
        // Making states 0 and 1 block a new make; any other value lets it go on.
        if (AppSettings.getMakingState() == 0 || AppSettings.getMakingState() == 1) {
            Toaster.show("您的其他画作正在生成，请稍后尝试。");
            return;
        }
        // The same prompt goes into both show_tips and tips.
        mSourceData.show_tips = prompt;
        mSourceData.tips = prompt;
        Tracker.postTrack(this, "mj_start_make");
        // The make continues in onPromptChecked.
        mPresenter.checkPrompt(prompt);
    }

    private void showReferencePopup() {
        if (referencePopup == null) {
            referencePopup = new ImageReferenceXPopup(requireContext());
            referencePopup.setListener(new ReferenceImageListener(this, referencePopup));
        }
        // similarity is passed to the popup as a percentage; the int cast truncates, e.g. 0.756
        // gives 75.
        referencePopup.setReference(mSourceData.referenceUrl, (int) (mSourceData.similarity * 100));
        new XPopup.Builder(requireContext()).asCustom(referencePopup).show();
    }

    @Override
    public void onPromptChecked() {
        // Any non-VIP user, or a VIP user below 700 points, goes to the trial path with type 4
        // instead of a real make.
        if (!AppSettings.isVip() || AppSettings.getUserPoints() < 700) { // 非会员或等级不足700：体验制作
            mPresenter.loadFalseInfo(mSourceData.waterfall_id, mSourceData.tag_id, 4);
            return;
        }
        // The form is saved as JSON before opening the making screen.
        AppSettings.saveMakeBean(GsonUtils.toJson(mSourceData));
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", mSourceData);
        RouteNavigator.navigate(this, "/art/ArtMakingActivity", bundle, false);
    }

    @Override
    public void setShapeList(List<HaoFuBean> shapes) {
        // An empty list leaves both the adapter and shape_type as they were.
        if (shapes == null || shapes.isEmpty()) {
            return;
        }
        huafuAdapter.setList(shapes);
        // The first shape is selected by default, e.g. shapes [A, B] select A and store A's id.
        huafuAdapter.setSelectedPosition(0);
        mSourceData.shape_type = shapes.get(0).getId();
    }

    @Override
    public void onUserLevelUpdated() {
    }

    @Override
    public void setStyleList(List<MjStyleBean> categories) {
        if (categories == null || categories.isEmpty()) {
            return;
        }
        ArrayList<SlidingTabBean> tabs = new ArrayList<>();
        // Cleared so a second reply rebuilds the pages; tabs and fragments are added in the same
        // order, so tab i always matches page i.
        styleFragments.clear();
        for (MjStyleBean category : categories) {
            SlidingTabBean tab = new SlidingTabBean();
            tab.setId(category.getId());
            tab.setName(category.getTitle());
            tabs.add(tab);
            styleFragments.add(StyleListFragment.newInstance(category.getId(), this));
        }
        InnerPagerState2Adapter pagerAdapter = new InnerPagerState2Adapter(this);
        pagerAdapter.setFragments(styleFragments);
        mBinding.viewpagerMagic.setAdapter(pagerAdapter);
        mBinding.slidingTabLayout.setViewPager(mBinding.viewpagerMagic, tabs);
    }

    @Override
    public void onStyleSelected(@NonNull StyleBean styleBean) {
        mSourceData.style_id = styleBean.id;
        mSourceData.style_cid = styleBean.cid;
        mBinding.choiseStyleSelected.setText(styleBean.name);
        StyleInfo styleInfo = new StyleInfo();
        styleInfo.setName(styleBean.name);
        styleInfo.setImage(styleBean.image);
        mSourceData.setStyle_info(styleInfo);
        // Every category page is told about the choice, not just the one it came from.
        for (StyleListFragment fragment : styleFragments) {
            fragment.updateStyle(styleBean);
        }
    }

    @Override
    public void setPaintTags(PaintTagBean tags) {
        // With no tags the prompt stays unchanged.
        if (tags == null || tags.getData() == null || tags.getData().isEmpty()) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (HomeRecycleViewBean tag : tags.getData()) {
            // Titles are joined with a full-width comma, e.g. cat and sky give "cat，sky".
            if (text.length() > 0) {
                text.append("，");
            }
            text.append(tag.getTitle());
        }
        // setText runs the same input filters, so joined tags longer than 500 characters are cut.
        mBinding.styleEdit.setText(text.toString());
    }

    @Override
    public void setFalseInfo(FalseInfoBean bean, int freeType) {
        if (bean == null) {
            return;
        }
        // Builds a fresh bean from the sample's make info; from and free_type both take freeType,
        // which onPromptChecked sets to 4, and only tag_id comes from the form.
        FalseInfoBean.MakeInfoBean makeInfo = bean.getMake_info();
        HomeRecycleViewBean data = new HomeRecycleViewBean();
        data.style_id = makeInfo.style_id;
        data.shape_type = makeInfo.shape_type;
        data.tips = makeInfo.tips;
        data.show_tips = makeInfo.show_tips;
        data.from = freeType;
        StyleInfo styleInfo = new StyleInfo();
        styleInfo.setName(makeInfo.style_name);
        styleInfo.setImage(makeInfo.style_image);
        data.setStyle_info(styleInfo);
        data.free_type = freeType;
        // The sample result's id, sent as a string.
        data.file_ids = String.valueOf(bean.getResult().getId());
        data.process = bean.getProcess();
        data.image_path_width = bean.getResult().getWidth();
        data.image_path_height = bean.getResult().getHeight();
        data.tag_id = mSourceData.tag_id;
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        RouteNavigator.navigate(this, "/art/ArtMakingActivity", bundle, false);
    }

    @Override
    public void showRandomTips(TipsNewBean tip) {
        if (tip != null) {
            mBinding.styleEdit.setHint(tip.title);
        }
    }

    @Override
    public void onImageChecked(File file, String url, String isFrom) {
        // Shows the uploaded reference image in the popup.
        referencePopup.showImage(url);
    }

    /** 风格化（stylize）与混乱度（chaos）两个滑杆 */
    private class SeekBarValue implements SeekBar.OnSeekBarChangeListener {
        private final android.widget.TextView valueText;
        private final boolean stylize;

        SeekBarValue(android.widget.TextView valueText, boolean stylize) {
            this.valueText = valueText;
            this.stylize = stylize;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The raw progress is shown and stored as is: stylize when the flag is true, chaos
            // when it is false.
            valueText.setText(String.valueOf(progress));
            if (stylize) {
                mSourceData.stylize = progress;
            } else {
                mSourceData.chaos = progress;
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
