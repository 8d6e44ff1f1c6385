/*
 * Builds an image-generation request on one screen and hands it to the making screen. The user
 * sets prompt text, style, artist, aspect ratio, reference image and fidelity, and each control
 * writes straight into the shared mSourceData bean. startMaking fills in missing values and
 * serializes that bean. initView wires the views and then starts the presenter loads; their
 * results come back through the on*Result callbacks, which fill the label views and adapters. On
 * first use, a guide walks through steps 0 to 3 before the free-make popup may appear. Non-VIP
 * users are sent to the VIP center or shown unlock popups for gated features.
 */
package com.elvivan.module.common.home.activity;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.dylanc.tracker.Tracker;
import com.dylanc.tracker.TrackParams;
import com.dylanc.tracker.TrackParamsBlock;
import com.hjq.toast.Toaster;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.ArtistBean;
import com.elvivan.module.common.bean.CustomTrackNode;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.RandomTipBean;
import com.elvivan.module.common.bean.StyleBean;
import com.elvivan.module.common.bean.TipsBean;
import com.elvivan.module.common.bean.UnLockPopWindowBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.databinding.ActivityMakeArtBinding;
import com.elvivan.module.common.home.adapter.MakeArtStyleAdapter;
import com.elvivan.module.common.home.adapter.MakeArtistAdapter;
import com.elvivan.module.common.home.presenter.MakeArtPresenter;
import com.elvivan.module.common.track.TrackEventKeys;
import com.elvivan.module.common.util.AppSettings;
import com.elvivan.module.common.util.PictureSelectorUtil;
import com.elvivan.module.common.widget.dialog.FreeMakeXpopup;
import me.charity.core.aop.MessageXPopup;
import com.elvivan.module.common.widget.dialog.SelectPhotoXPopup;
import com.elvivan.module.common.widget.dialog.UnlockVipXpopup;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import dagger.hilt.android.AndroidEntryPoint;

import router.RouteNavigator;

import contract.MakeArtContract;

import kotlin.jvm.functions.Function1;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import me.charity.core.GlideApp;
import me.charity.core.aop.Permissions;
import me.charity.core.aop.SingleClick;
import me.charity.core.ex.ResourceExtensionsKt;
import me.charity.core.ex.TextViewGradientKt;
import me.charity.core.frame.decoration.GridSpaceItemDecoration;
import org.aspectj.lang.JoinPoint;

/**
 * 作画页面
 */
@Route(path = "/art/MakeArtActivity")
@AndroidEntryPoint
public class MakeArtActivity extends Hilt_MakeArtActivity<ActivityMakeArtBinding, MakeArtContract.View, MakeArtPresenter> implements MakeArtContract.View {
    /**
     * Injected by the router under key "data" and possibly null; initView replaces null with a
     * fresh bean at 0.5 fidelity. Every control writes into this object, and startMaking passes it
     * on as a whole.
     */
    @Autowired(name = "data")
    HomeRecycleViewBean mSourceData;

    // 记录上一次选中的数据
    private int selectedArtistPosition = -1; // 初始化为 -1，表示未选中任何项
    /**
     * Passed to presenter.loadShowFile; onShowFileResult receives it back as the type and hands it
     * to the unlock popup.
     */
    private static final int MODE_INPUT = 1;  // 正常输入弹窗
    /**
     * Same round trip as MODE_INPUT, used by toggleAdvancedSetting.
     */
    private static final int MODE_ADVANCED = 2;  // 高级设置弹窗

    // 是否显示新手引导
    @Autowired(name = "isShowGuide")
    boolean isShowGuide;

    /**
     * Records which gate opened the unlock popup, so its buttons post the matching tracking
     * events. Only the advanced path scrolls to the top.
     */
    private boolean isInputMode;

    /**
     * Steps 0 to 3 each show one overlay and any larger value ends the guide. Handlers advance it
     * with ++, so a tap past step 3 always lands in the default branch.
     */
    private int guideStep; // 当前引导步骤

    private MakeArtistAdapter artistAdapter; // 艺术家适配器

    /**
     * The check is strictly greater than, so a 50-character text is replaced or cleared without
     * asking and a 51-character one asks first.
     */
    private static final int MAX_PROMPT_LENGTH = 50;  // 输入内容超过该长度时，替换或清空前需要确认

    private MakeArtStyleAdapter styleAdapter; // 风格适配器

    /**
     * Receives the same style list as styleAdapter in onStylesResult. Its selection is mirrored by
     * hand in applyTips, at guide step 2 and in its own click handler.
     */
    private MakeArtStyleAdapter guideStyleAdapter; // 引导页风格适配器

    /**
     * These values are the ones viewAroundBody passes to selectImageType and the ones stored in
     * mSourceData.image_type: 2 for 1:1, 0 for 16:9 and 1 for 9:16.
     */
    private static final int SIZE_11 = 2;

    // 16:9
    private static final int SIZE_169 = 0;

    // 9:16
    private static final int SIZE_916 = 1;

    /**
     * The order matters. Adapters and the guide views are created before the presenter loads so
     * the result callbacks have targets. mSourceData is made non-null before selectImageType reads
     * image_type. The guide starts last.
     */
    private void initView() {
        // Every listed view is routed to onClick, which dispatches on view id.
        setClickListeners(
                binding.changeKeysImage, // 换一组提示词
                binding.changeKeysText,  // 换一组提示词
                binding.removeText,// 清除文本
                binding.startMake,// 开始做图按钮
                binding.openHighSetting,// 打开高级设置
                binding.size11,// 选择 1:1
                binding.size169,// 选择 16:9
                binding.size916,// 选择 9:16
                binding.addPic,// 添加参考图
                binding.close, // 关闭页面
                binding.editClickView,// 点击编辑提示词
                binding.blackView,// 点击黑色遮罩层进入下一步
                binding.bottomBlack, // 点击底部黑色遮罩层
                binding.guide0.guideNextStep, // 点击了第一步 之后显示第二步
                binding.guide1.guideNextStep, // 点击了第二步 之后显示第三步
                binding.guide2.guideNextStep, // 点击了第三步 之后显示第四步
                binding.styleEditClone, // 点击了编辑点击区域需要引导用户如何编辑
                binding.randomInput, // 随机输入
                binding.useDesc, // 如何使用
                binding.addPicDesc, // 添加参考图的描述,
                binding.gourpDesc,
                binding.delImage, // 删除参考图片
                binding.freeBtn // 显示免费作画的弹窗
        );
        // ✅ 初始化高级设置按钮为"打开高级设置"状态
        updateGradientTextView(binding.openHighSetting, false);

        styleAdapter = new MakeArtStyleAdapter();
        binding.styleRecyclerview.setAdapter(styleAdapter);
        // Four columns; the guide grid in initGuideViews uses the same layout so both lists line
        // up.
        binding.styleRecyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        binding.styleRecyclerview.addItemDecoration(new GridSpaceItemDecoration(this, me.charity.core.R.dimen.dp_5));

        // Must run before applyTips or onStylesResult can be reached, because both use
        // guideStyleAdapter.
        initGuideViews();

        // 控制清除键的显示
        binding.highLevelEditLayout.setVisibility(View.GONE);
        // Hidden until text exists; the watcher below toggles it on every change.
        binding.removeText.setVisibility(View.GONE);
        // 监听输入框输入
        binding.styleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including programmatic setText from tips, random tips
                // and clearing, so the clear button and counter stay in sync.
                String inputText = s.toString();
                if (TextUtils.isEmpty(inputText)) {
                    binding.removeText.setVisibility(View.GONE);
                } else {
                    binding.removeText.setVisibility(View.VISIBLE);
                }

                // Truncating with setText calls this watcher again with exactly 300 characters,
                // which passes the check. For example, pasting 305 characters shows the toast
                // once, cuts to 300, and the counter reads 300/300.
                if (inputText.length() > 300) {
                    Toaster.show("不能超过300字");
                    inputText = inputText.substring(0, 300); // 截断到300字以内
                    binding.styleEdit.setText(inputText); // 更新EditText显示
                }

                // 更新字数
                binding.textNum.setText(inputText.length() + "/300");
            }
        });
        // 设置编辑提示，优先使用 false_tips，其次使用 tips
        // 记录页面的数据进行填充
        if (mSourceData != null) {
            // false_tips takes priority over tips. Setting the text fires the watcher, which
            // updates the counter and clear button.
            if (TextUtils.isEmpty(mSourceData.false_tips)) {
                binding.styleEdit.setText(mSourceData.tips);
            } else {
                binding.styleEdit.setText(mSourceData.false_tips);
            }

            // 对应的如果有图片，也需要更新
            if (!TextUtils.isEmpty(mSourceData.background_img)) {
                // Shows getImageUrl() although only background_img is checked. The add button is
                // disabled, so a new picture can only be picked after the delete button re-enables
                // it.
                GlideApp.with(this).load(mSourceData.getImageUrl()).into(binding.addPic);
                binding.delImage.setVisibility(View.VISIBLE);
                binding.addPic.setEnabled(false);
            }

            //  相似度设置
            int fidelity = (int) (mSourceData.fidelity * 100);
            // fidelity is stored as a fraction and shown as a percent; the int cast truncates, so
            // 0.756 becomes 75.
            binding.likeText.setText("相似度" + fidelity + "%");
            // Set before the listener below is attached, so this does not write back into
            // mSourceData.fidelity.
            binding.progressSeekBar.setProgress(fidelity);


        } else {
            // The fallback bean gets progress 50 and fidelity 0.5 set separately, because the seek
            // bar listener is not attached yet to keep them in step.
            mSourceData = new HomeRecycleViewBean();
            binding.progressSeekBar.setProgress(50);
            mSourceData.fidelity = 0.5f;
        }

        // ✅  SeekBar 变化监听
        binding.progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.likeText.setText("相似度" + (progress) + "%");
                // The 1.0f factor forces float division: progress 42 gives 0.42f, where integer
                // division would give 0.
                mSourceData.fidelity = progress * 1.0f / 100;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        binding.keysLabel.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                label.setSelected(true);
                TipsBean bean = (TipsBean) data;
                // Tags the shared CustomTrackNode with the tapped tip id before posting the event,
                // so the event carries that id.
                Tracker.updateTrackNode(MakeArtActivity.this, CustomTrackNode.class, node -> {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("creation_prompting_id", String.valueOf(bean.id));
                    node.setParamsMap(params);
                });
                Tracker.postTrack(MakeArtActivity.this, "creation_prompting", CustomTrackNode.class);
                // Fills the prompt and selects the tip's style; see applyTips.
                applyTips(bean);
            }
        });

        binding.guideKeysLabel.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                label.setSelected(true);
                TipsBean bean = (TipsBean) data;
                // The guide copy of the labels applies the tip the same way but posts no tracking
                // event, then moves the guide to the next step.
                applyTips(bean);
                showGuideStep(++guideStep);
            }
        });

        styleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Tracker.updateTrackNode(MakeArtActivity.this, CustomTrackNode.class, node -> {
                    HashMap<String, String> params = new HashMap<>();
                    // The id falls back to 0 when no item exists at the position.
                    StyleBean bean = styleAdapter.getItemOrNull(position);
                    params.put("creation_style_id", String.valueOf(bean != null ? bean.id : 0L));
                    node.setParamsMap(params);
                });
                Tracker.postTrack(MakeArtActivity.this, "creation_style", CustomTrackNode.class);
                // Writes the style name into mSourceData and highlights it in the main grid only.
                selectStyle(position);
            }
        });


        // 初始化艺术家列表
        artistAdapter = new MakeArtistAdapter();
        binding.yishujiaList.setAdapter(artistAdapter);
        binding.yishujiaList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        artistAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Acts as a single-select toggle. Tapping the selected artist clears
                // mSourceData.artist to an empty string, and tapping another artist deselects the
                // previous one.
                ArtistBean bean = artistAdapter.getItemOrNull(position);
                if (bean == null) return;

                if (!bean.isSelected) {
                    mSourceData.artist = bean.name;
                    bean.isSelected = true;
                } else {
                    bean.isSelected = false;
                    mSourceData.artist = "";
                }

                // Only the tapped row is redrawn here; the previously selected row is redrawn
                // below if it differs.
                artistAdapter.notifyItemChanged(position);

                // 如果点击不是上一次的位置且之前有选中项
                if (selectedArtistPosition != position && selectedArtistPosition != -1) {
                    // 取消之前选中项的选中状态
                    ArtistBean lastBean = artistAdapter.getItemOrNull(selectedArtistPosition);
                    // Example: tap 2 (selected, position 2), then tap 5 (5 selected, 2 cleared,
                    // position 5), then tap 5 again (cleared, artist "", position stays 5). A
                    // later tap on 2 re-clears 5, which is already false, and redraws it.
                    if (lastBean != null) {
                        lastBean.isSelected = false;
                        artistAdapter.notifyItemChanged(selectedArtistPosition);
                    }

                    // 更新当前选中项为点击的位置
                    selectedArtistPosition = position;
                } else {
                    // 如果是点击同一个项，或者是第一次点击
                    selectedArtistPosition = position;
                }
            }
        });

        // 初始化图片尺寸
        selectImageType(mSourceData.image_type, false);


        // These loads are asynchronous and each one answers through its matching on*Result
        // callback; onCommonInfoResult stores the free-use count.
        presenter.loadCommonInfo();
        // 加载提示词
        presenter.loadTipsText();
        // 加载标签列表
        presenter.loadTipsList();
        // 加载风格列表
        presenter.loadStyles();
        // 加载艺术家列表
        presenter.loadArtists();

        // 开始引导步骤
        showGuideStep(0);
    }

    /**
     * Fills the texts of guide cards 1 to 3 and builds the guide copy of the style grid; card 0
     * keeps the texts from its layout.
     */
    private void initGuideViews() {
        // 指导页面1
        binding.guide1.guideTitle.setText(getString(R.string.guide_select_tips));
        binding.guide1.guideDesc.setText(getString(R.string.guide_select_tips_desc));

        // 设置指导页面2 对应的是风格指导页面
        binding.guide2.guideTitle.setText(getString(R.string.guide_select_style));
        binding.guide2.guideDesc.setText(getString(R.string.guide_select_style_desc));

        // Hides sanjiaoImage and shows sanjiaoImageDown on card 2, which card 1 leaves as laid
        // out.
        binding.guide2.sanjiaoImage.setVisibility(View.GONE);
        binding.guide2.sanjiaoImageDown.setVisibility(View.VISIBLE);
        guideStyleAdapter = new MakeArtStyleAdapter();
        binding.guideStyleRecyclerview.setAdapter(guideStyleAdapter);
        binding.guideStyleRecyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        binding.guideStyleRecyclerview.addItemDecoration(new GridSpaceItemDecoration(this, me.charity.core.R.dimen.dp_5));


        // Selecting a style here updates mSourceData and the main grid through selectStyle,
        // mirrors the highlight in the guide grid, and then advances the guide.
        guideStyleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectStyle(position);
                guideStyleAdapter.setSelectedPosition(position);
                showGuideStep(++guideStep);
            }
        });

        // 指导页面3
        binding.guide3.guideTitle.setText(getString(R.string.guide_click_make));
        binding.guide3.guideDesc.setText(getString(R.string.guide_click_desc));
        binding.guide3.sanjiaoImage.setVisibility(View.GONE);
        binding.guide3.sanjiaoImageDown.setVisibility(View.VISIBLE);
        // Card 3 has no next button, so step 3 ends through the start_make branch in
        // viewAroundBody or a tap on blackView.
        binding.guide3.guideNextStep.setVisibility(View.GONE);
        // The card's background height is resized to the dp_79 dimension resource.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.guide3.guideBgView.getLayoutParams();
        layoutParams.height = ResourceExtensionsKt.getDimensionPixelSize2(MakeArtActivity.this, me.charity.core.R.dimen.dp_79);
        binding.guide3.guideBgView.setLayoutParams(layoutParams);
    }

    /**
     * Does nothing unless isShowGuide is set. Otherwise it hides all four guide layouts and shows
     * the one for the step, so exactly one card is visible at steps 0 to 3.
     */
    private void showGuideStep(int step) {

        if (!isShowGuide) {
            return;
        }

        // Stored here so callers that pass an explicit step, such as style_edit_clone passing 1,
        // reset the counter that later ++ calls build on.
        guideStep = step;

        // 显示黑色遮罩
        binding.blackView.setVisibility(View.VISIBLE);

        binding.bottomBlack.setVisibility(View.VISIBLE);

        binding.guideLayout0.setVisibility(View.GONE);
        binding.guideLayout1.setVisibility(View.GONE);
        binding.guideLayout2.setVisibility(View.GONE);
        binding.guide3.rootContainer.setVisibility(View.GONE);

        // Dims the scroll content behind the masks; the default branch sets it back to
        // transparent.
        binding.scrollView.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.black_60));
        switch (step) {
            case 0:
                // 第一次指引，指引编辑
                binding.guideLayout0.setVisibility(View.VISIBLE);
                break;
            case 1:
                // 第二次指引，指引画风
                binding.guideLayout1.setVisibility(View.VISIBLE);
                break;
            case 2:
                // 第三次指引，设置画风
                binding.guideLayout2.setVisibility(View.VISIBLE);
                // 列表布局后同步当前选中的风格
                binding.guideStyleRecyclerview.post(() -> {
                    guideStyleAdapter.setSelectedPosition(styleAdapter.getSelectedPosition());
                });

                break;
            case 3:
                // 第四次指引，点击开始制作
                binding.guide3.rootContainer.setVisibility(View.VISIBLE);
                // Only this step removes the bottom mask while blackView stays visible.
                binding.bottomBlack.setVisibility(View.GONE);
                break;
            // Any step above 3 ends the guide and then offers the free-make popup, which has its
            // own show-once check.
            default:
                // 结束引导
                binding.blackView.setVisibility(View.GONE);
                binding.bottomBlack.setVisibility(View.GONE);
                binding.scrollView.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.transparent));
                showFreeMakePopup();
                break;
        }
    }


    /**
     * Places descBg under the addPicDesc view: left margin is the view's screen x minus dp_10 and
     * top margin is its screen y plus dp_23. Then it shows the group, which a tap on gourpDesc
     * hides.
     */
    private void showAddPicDescGuide() {

        int[] location = new int[2];
        binding.addPicDesc.getLocationOnScreen(location); // 获取控件在屏幕中的起始坐标
        int marginLeft = location[0] - ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.dp_10); // 左边界
        int marginTop = location[1] + ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.dp_23); // 顶部边界
        // 修改背景图的布局参数
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.descBg.getLayoutParams();
        layoutParams.leftMargin = marginLeft;
        layoutParams.topMargin = marginTop;
        binding.descBg.setLayoutParams(layoutParams);
        binding.gourpDesc.setVisibility(View.VISIBLE);
    }

    /**
     * 更新 AppCompatTextView 的选中样式和渐变效果
     *
     * @param textView   目标 TextView
     * @param isSelected 是否选中
     */
    private void updateGradientTextView(AppCompatTextView textView, boolean isSelected) {
        // Uses the reverse mapping from updateSelectedTextView: the unselected state gets the
        // gradient and the selected state clears it.
        textView.setSelected(isSelected);
        if (isSelected == false) {
            // 未选中：渐变字体
            TextViewGradientKt.setLinearGradientColorRes(
                    textView,
                    com.elvivan.module.res.R.color.c_theme_start_color,
                    com.elvivan.module.res.R.color.c_theme_end_color
            );
        } else {
            // 选中：清除渐变
            TextViewGradientKt.clearGradient(textView);
        }
    }

    /**
     * Does nothing for a null tip. It replaces the prompt with tips_relation and selects the style
     * whose name equals tips.style; index 0 is used when the name is empty or not found.
     */
    private void applyTips(TipsBean tips) {
        if (tips == null) {
            return;
        }
        // 将提示词填入输入框
        String relation = tips.tips_relation;
        applyTipsRelation(relation);

        // 获取风格名称，然后刷新风格
        String styleName = tips.style;
        // 应用风格
        int styleIndex = 0;
        // Only the main adapter's list is searched; both adapters receive the same list in
        // onStylesResult.
        if (!TextUtils.isEmpty(styleName)) {
            // 找到对应的风格位置
            int count = styleAdapter.getData().size();
            for (int i = 0; i < count; i++) {
                StyleBean style = styleAdapter.getItemOrNull(i);
                if (style != null && style.name.equals(styleName)) {
                    styleIndex = i;
                    break;
                }
            }
        }
        // The guide grid is set first. If no styles have loaded, selectStyle returns early for
        // index 0 and mSourceData.style stays unchanged.
        guideStyleAdapter.setSelectedPosition(styleIndex);
        selectStyle(styleIndex);
    }

    /**
     * An empty relation leaves the text as it is. A current text of 60 characters asks first,
     * while 30 characters is replaced at once with the cursor moved to the end.
     */
    private void applyTipsRelation(String relation) {
        if (TextUtils.isEmpty(relation)) {
            return;
        }

        EditText editText = binding.styleEdit; // 获取 EditText
        String currentText = editText.getText().toString(); // 当前文本
        int length = currentText.length(); // 当前文本长度

        // 检查当前文本是否超过长度
        if (length > MAX_PROMPT_LENGTH) {
            // 弹窗确认是否替换当前文本
            MessageXPopup popup = new MessageXPopup(this);
            popup.setContent(
                    // 弹窗标题
                    getString(R.string.messagebox_title_tips),
                    // 弹窗描述
                    getString(R.string.messagebox_desc_click_tips),
                    // 取消按钮文本
                    getString(R.string.messagebox_cancel),
                    // 确认按钮文本
                    getString(R.string.messagebox_ok));
            // Receives true on confirm. Only confirm replaces the text, and this path does not
            // move the cursor.
            popup.setOnMessageClickListener(new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean aBoolean) {
                    if (aBoolean)
                        editText.setText(relation); // 确认后替换为最新选择的提示词
                    // Kotlin's Function1 needs a Unit return; returning null satisfies the Java
                    // signature.
                    return null;
                }
            });

            // 弹出确认弹窗
            new com.lxj.xpopup.XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .asCustom(popup)
                    .show();
        } else {
            editText.setText(relation); // 替换为最新选择的提示词
            editText.setSelection(relation.length()); // 设置光标到最后
        }
    }

    /**
     * Only the upper bound is checked. Callers pass adapter positions or 0, and with an empty list
     * 0 >= 0 returns early.
     */
    private void selectStyle(int idx) {
        // 显示选中的状态
        if (idx >= styleAdapter.getData().size()) {
            return;
        }
        StyleBean bean = styleAdapter.getItemOrNull(idx);
        if (bean != null) {
            // 普通文生图的风格选用，style字段
            mSourceData.style = bean.name;
        }
        // The highlight is set even if getItemOrNull returned null, though within the size check
        // an item exists.
        styleAdapter.setSelectedPosition(idx);
    }

    /**
     * Its id goes back to the presenter on the next request, and 0 is sent before the first
     * result.
     */
    private RandomTipBean currentRandomTip;  // 普通文生图的随机提示词

    /**
     * Random prompts are VIP-only; other users are sent to the VIP center.
     */
    private void onRandomInputClick() {
        if (AppSettings.isVip()) {
            // 随机获取一条提示词
            int id = 0;
            if (currentRandomTip != null) {
                id = currentRandomTip.id;
            }
            presenter.loadRandomTip(id);
        } else {
            openVipCenter();
        }
    }

    private void closeActivity() {
        finish();
    }

    private void startRotateAnimation() {
        // Spins counterclockwise around the icon's centre, one full turn per second, until
        // onTipsListResult clears it one second after a non-empty list arrives.
        RotateAnimation rotateAnim = new RotateAnimation(
                0, -360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        rotateAnim.setRepeatCount(Animation.INFINITE); // 无限循环
        LinearInterpolator interpolator = new LinearInterpolator();
        rotateAnim.setDuration(1000); // 1秒旋转一圈
        rotateAnim.setInterpolator(interpolator);
        binding.changeKeysImage.startAnimation(rotateAnim);
    }

    private void startMaking() {
        // A making state of 0 or 1 blocks a new request. Because a successful start sets the state
        // to 0 below, a second tap on start is refused by this same check.
        if (AppSettings.getMakingState() == 1 || AppSettings.getMakingState() == 0) {
            // 有其它图片正在生成，提示稍后再试
            Toaster.show("您的其他画作正在生成，请稍后尝试。");
            return;
        }
        // 非会员且没有免费次数时，跳转会员中心
        if (!AppSettings.isVip() && !AppSettings.hasFreeChance()) {
            // Stores the subscribe parameters on the page node before leaving for the VIP center.
            Tracker.setPageTrackNode(MakeArtActivity.this, (TrackParamsBlock) effect -> {
                addMakeClickParams(effect);
            });
            openVipCenter();
            return;
        }
        // Fills in the tips and style fallbacks before the bean is serialized.
        prepareMakeData();
        // 发送数据提交到做图页面
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", mSourceData);
        // Set before navigating, so the busy check above already applies to any tap that follows.
        AppSettings.setMakingState(0);
        RouteNavigator.navigate(this, "/art/ArtMakingActivity", bundle, false);

    }

    /**
     * Prompt priority is typed text, then defaultHint, then the first label's tips_relation. For
     * example, with empty input and no hint loaded but labels present, the first label's relation
     * is sent; with nothing loaded the tips become an empty string.
     */
    private void prepareMakeData() {
        // 获取用户输入的文本
        String userInput = binding.styleEdit.getText().toString();
        String finalTips = userInput;

        if (TextUtils.isEmpty(userInput)) {
            // 用户没有输入，使用 hint 文本（defaultHint），默认提示文本
            if (!TextUtils.isEmpty(defaultHint)) {
                finalTips = defaultHint; // 使用 hint 文本
            } else if (binding.keysLabel.getLabels().size() != 0) {
                // 获取第一个label
                TipsBean first = (TipsBean) binding.keysLabel.getLabels().get(0);
                if (first != null) {
                    finalTips = first.tips_relation;
                }
            }
        }
        // 更新bean的tips字段
        mSourceData.tips = finalTips;


        // 如果没有风格，使用列表的第一个风格
        if (TextUtils.isEmpty(mSourceData.style)) {
            // With no chosen style the first style is used; if no styles loaded, the style stays
            // empty.
            StyleBean bean = styleAdapter.getItemOrNull(0);
            if (bean != null) {
                mSourceData.style = bean.name;
            }
        }

    }

    @Override
    @SingleClick
    public void onClick(View v) {
        viewAroundBody(this, v, null);
    }

    /**
     * Dispatches on view id. The three guide cards share the guide_next_step id, so one branch
     * advances whichever card is showing.
     */
    static final void viewAroundBody(MakeArtActivity target, View v, JoinPoint joinPoint) {
        if (v.getId() == R.id.change_keys_image || // 换一组提示词（图标）
                v.getId() == R.id.change_keys_text  // 换一组提示词（文字）
        ) {
            target.startRotateAnimation();
            // Spins the refresh icon and requests a new set of labels; the spin stops in
            // onTipsListResult.
            target.presenter.loadTipsList();
        } else if (v.getId() == R.id.close) {
            target.closeActivity();
        } else if (v.getId() == R.id.open_high_setting) { // 打开高级设置
            target.toggleAdvancedSetting();
        } else if (v.getId() == R.id.remove_text) { // 清空文本
            target.confirmClearInput();
        } else if (v.getId() == R.id.size_11) { // 选择尺寸
            // Maps each size button to its stored type value (see SIZE_11 and the fields below
            // it). Taps are VIP-gated inside selectImageType.
            target.selectImageType(2, true);
        } else if (v.getId() == R.id.size_169) { // 选择尺寸
            target.selectImageType(0, true);
        } else if (v.getId() == R.id.size_916) { // 选择尺寸
            target.selectImageType(1, true);
        } else if (v.getId() == R.id.add_pic) { // 添加参考图
            target.showPhotoSelector();
        } else if (v.getId() == R.id.start_make) { // 开始制作
            // During guide step 3, start_make only finishes the guide (step 4 hits the default
            // branch) and does not start making.
            if (target.guideStep == 3) {
                target.showGuideStep(++target.guideStep);
                return;
            }
            target.startMaking();
        } else if (v.getId() == R.id.edit_click_view) {
            target.onEditInputClick();
        } else if (v.getId() == R.id.style_edit_clone) {
            // Jumps straight to step 1 whatever the current step is, and resets guideStep through
            // showGuideStep.
            target.showGuideStep(1);
        } else if (v.getId() == R.id.guide_next_step) {
            // 引导步骤的下一步按钮
            target.showGuideStep(++target.guideStep);
        } else if (v.getId() == R.id.black_view || v.getId() == R.id.bottom_black) {
            // A tap on either mask advances the guide like the next buttons do.
            target.showGuideStep(++target.guideStep);
        } else if (v.getId() == R.id.random_input) {
            // 随机输入
            target.onRandomInputClick();
        } else if (v.getId() == R.id.use_desc) {
            RouteNavigator.navigate(target, "/art/NormalQuestionActivity", null, false);
        } else if (v.getId() == R.id.add_pic_desc) {
            target.showAddPicDescGuide();
        } else if (v.getId() == R.id.del_image) { // 删除参考图片
            // Undoes a reference image: hides delete, restores the placeholder, empties
            // background_img so it is not sent, and lets the add button be tapped again.
            target.binding.delImage.setVisibility(View.GONE);
            target.binding.addPic.setImageResource(R.mipmap.makepage_ic_add_pic);
            target.mSourceData.background_img = "";
            target.binding.addPic.setEnabled(true);
        } else if (v.getId() == R.id.gourp_desc) { // 隐藏参考图说明
            target.binding.gourpDesc.setVisibility(View.GONE);
        } else if (v.getId() == R.id.free_btn) { // 显示免费作画弹窗
            // Goes through the same show-once check as at the end of the guide.
            target.showFreeMakePopup();
        }
    }

    /**
     * 点击输入区域
     */
    private void onEditInputClick() {
        // VIP users only get the cursor moved to the end. Others get the input unlock popup, whose
        // data arrives in onShowFileResult with type MODE_INPUT.
        if (AppSettings.isVip()) {
            String name = ((ActivityMakeArtBinding) binding).styleEdit.getText().toString();
            ((ActivityMakeArtBinding) binding).styleEdit.setSelection(name.length());
        } else {
            isInputMode = true;
            Tracker.postTrack(this, "creation_input_show");
            presenter.loadShowFile(MODE_INPUT);
        }
    }

    /**
     * 普通风格弹窗提示使用
     */
    private UnlockVipXpopup vipPopup;

    /**
     * @param data 数据
     * @param type 类型 1 输入框 2 高级设置
     */
    private void showUnlockPopup(UnLockPopWindowBean data, int type) {
        // 展示解锁功能的弹窗
        if (vipPopup == null) {
            // Built once and reused. The listener reads isInputMode when clicked, so it reflects
            // whichever gate opened the popup most recently.
            vipPopup = new UnlockVipXpopup(MakeArtActivity.this);
            vipPopup.setListener(new UnlockVipXpopup.UnlockVipListener() {
                @Override
                public void onPrimaryClick() {
                    // 点击按钮实现解锁所有功能
                    if (isInputMode) {
                        // The subscribe parameters are tagged by source (input or advanced) before
                        // openVipCenter is called.
                        Tracker.setPageTrackNode(MakeArtActivity.this, (TrackParamsBlock) effect ->
                                effect.put("subscribe_show", "creation_input_subscribe_click")
                                        .put("subscribe_event", "creation_input_subscribe_click")
                        );

                    } else {
                        Tracker.setPageTrackNode(MakeArtActivity.this, (TrackParamsBlock) effect ->
                                effect.put("subscribe_show", "creation_advanced_subscribe_click")
                                        .put("subscribe_event", "creation_advanced_subscribe_click")
                        );
                    }


                    // 点击之后显示订阅页面
                    openVipCenter();
                }

                @Override
                public void onSecondaryClick() {
                    if (isInputMode) {
                        Tracker.postTrack(MakeArtActivity.this, "creation_input_try_click");
                    } else {
                        // Only the advanced path scrolls to the top, where the prompt labels are.
                        Tracker.postTrack(MakeArtActivity.this, "creation_advanced_try_click");

                        // 滚动到顶部
                        binding.scrollView.scrollTo(0, 0);
                    }
                    // 试用第一个提示词
                    binding.keysLabel.setSelects(new int[]{0});
                    // When no labels have loaded there is nothing to try, so the popup just closes
                    // without applying a tip.
                    if (binding.keysLabel.getLabels().size() == 0) {
                        return;
                    }
                    TipsBean bean = (TipsBean) binding.keysLabel.getLabels().get(0);
                    applyTips(bean);

                }
            });
        }
        // Fresh data and type are applied on every show, because the popup instance is shared
        // between both gates.
        vipPopup.setUnlockData(data, type);
        // 弹出弹窗
        new com.lxj.xpopup.XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(vipPopup)
                .show();
    }

    /**
     * 普通文生图的清空输入
     */
    private void confirmClearInput() {
        // Same 50-character threshold as applyTipsRelation. Clearing fires the watcher, which
        // hides the clear button and sets the counter to 0/300.
        String name = binding.styleEdit.getText().toString();
        int length = name.length();

        // 检查当前文本是否超过长度
        if (length > MAX_PROMPT_LENGTH) {
            // 弹窗确认是否清空
            MessageXPopup popup = new MessageXPopup(this);
            popup.setContent(
                    // 弹窗标题
                    "提示",
                    // 弹窗描述
                    "这步操作将删除当前输入框内的文案，是否确认删除？",
                    // 取消按钮文本
                    "取消",
                    // 确认按钮文本
                    "确认"
            );
            popup.setOnMessageClickListener(new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean aBoolean) {
                    if (aBoolean) {
                        binding.styleEdit.setText("");
                    }
                    return null;
                }
            });

            // 弹出确认弹窗
            new com.lxj.xpopup.XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .asCustom(popup)
                    .show();
        } else {
            binding.styleEdit.setText("");
        }
    }

    /**
     * Non-VIP users get the advanced unlock popup. VIP users flip the panel based on the button's
     * selected state: from the initial unselected state a tap shows the panel, switches the label
     * to the close text, selects the button and removes its gradient.
     */
    private void toggleAdvancedSetting() {
        if (!AppSettings.isVip()) {
            isInputMode = false;

            // 非会员显示高级功能的解锁提示
            Tracker.postTrack(this, "creation_advanced_show");
            presenter.loadShowFile(MODE_ADVANCED);
        } else {
            // 切换高级设置显示和隐藏
            boolean isSelected = binding.openHighSetting.isSelected();
            // 通过button的选中状态判断
            if (isSelected) {
                binding.openHighSetting.setText(getString(R.string.open_high_level_setting));
                binding.highLevelEditLayout.setVisibility(View.GONE);
            } else {
                binding.openHighSetting.setText(getString(R.string.close_high_level_setting));
                binding.highLevelEditLayout.setVisibility(View.VISIBLE);
            }
            // 相反即可
            updateGradientTextView(binding.openHighSetting, !isSelected);
        }
    }

    /**
     * 更新 AppCompatTextView 的选中样式和渐变效果
     *
     * @param textView   目标 TextView
     * @param isSelected 是否选中
     */
    private void updateSelectedTextView(AppCompatTextView textView, boolean isSelected) {
        // The selected size is drawn with the gradient and the others are plain, the reverse of
        // updateGradientTextView.
        textView.setSelected(isSelected);
        if (isSelected) {
            TextViewGradientKt.setLinearGradientColorRes(
                    textView,
                    com.elvivan.module.res.R.color.c_theme_start_color,   // 选中状态下的渐变起始颜色
                    com.elvivan.module.res.R.color.c_theme_end_color // 选中状态下的渐变结束颜色
            );
        } else {
            TextViewGradientKt.clearGradient(textView);  // 恢复默认效果
        }
    }

    private void selectImageType(int type, boolean isClick) {
        // Only user taps are VIP-gated, so initView can restore a saved image_type for anyone.
        if (isClick) {
            if (!AppSettings.isVip()) {
                openVipCenter();
                return;
            }
        }

        // Stored before highlighting. A value outside 0 to 2 is still stored but leaves all three
        // buttons unhighlighted.
        mSourceData.image_type = type;
        updateSelectedTextView(binding.size11, false);
        updateSelectedTextView(binding.size169, false);
        updateSelectedTextView(binding.size916, false);

        switch (type) {
            case SIZE_11: // 1:1尺寸
                updateSelectedTextView(binding.size11, true);
                break;

            case SIZE_169: // 16:9尺寸
                updateSelectedTextView(binding.size169, true);
                break;

            case SIZE_916: // 9:16尺寸
                updateSelectedTextView(binding.size916, true);
                break;
        }

    }

    private SelectPhotoXPopup photoPopup;

    /**
     * Always reports that swipe is enabled for this screen.
     */
    public boolean isSwipeEnabled() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back goes through closeActivity, which just finishes the screen.
        closeActivity();
    }

    /**
     * 选择参考图
     */
    private void showPhotoSelector() {
        // VIP-gated like the other reference-image controls; the popup is built once and its
        // listener reused.
        if (!AppSettings.isVip()) {
            openVipCenter();
            return;
        }
        if (photoPopup == null) {
            photoPopup = new SelectPhotoXPopup(this);
            photoPopup.setListener(new SelectPhotoXPopup.PhotoSelectListener() {

                @Override
                public void onTakePhoto() {
                    startGallery();
                }

                @Override
                public void onPickFromAlbum() {
                    startCamera();
                }

            });
        }
        new com.lxj.xpopup.XPopup.Builder(this)
                .asCustom(photoPopup)
                .show();
    }

    /**
     * Asks for the camera and storage permissions listed here before the body runs; the body is
     * the static proceedAroundBody.
     */
    @Permissions({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})//权限请求
    private void startGallery() {
        proceedAroundBody(this, null);
    }

    static final void proceedAroundBody(MakeArtActivity target, JoinPoint joinPoint) {
        // The picked result goes to MakeArtSaveResultListener, which holds this activity.
        PictureSelectorUtil.startGallery(target,
                new MakeArtSaveResultListener(target));

    }

    /**
     * A null or empty list leaves the current labels in place and the refresh icon spinning.
     */
    @Override
    public void onTipsListResult(List<TipsBean> tips) {
        // 如果有新的标签，那么展示新的标签
        if (tips == null || tips.size() == 0) {
            return;
        }

        // Both label views get the same TipsBean list, so a label's position means the same tip in
        // both.
        binding.keysLabel.setLabels(tips, new LabelsView.LabelTextProvider<TipsBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, TipsBean data) {
                return data.name;
            }
        });

        binding.guideKeysLabel.setLabels(tips, new LabelsView.LabelTextProvider<TipsBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, TipsBean data) {
                // The first guide label is shown as selected as its text is provided.
                if (position == 0) {
                    label.setSelected(true);
                }
                return data.name;
            }
        });

        // 1秒之后旋转结束
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.changeKeysImage.clearAnimation();
            }

        }, 1000);
    }

    /**
     * Set by onTipsTextResult and used by prepareMakeData when the input is empty.
     */
    private String defaultHint;

    @Override
    public void onTipsTextResult(String tips) {
        // An empty result keeps any earlier hint. The hint text is only applied to an empty field,
        // though defaultHint is stored either way.
        if (TextUtils.isEmpty(tips)) {
            return;
        }
        defaultHint = tips;
        // 输入框为空时显示提示
        if (TextUtils.isEmpty(binding.styleEdit.getText().toString()))
            binding.styleEdit.setHint(tips);
    }

    @Override
    public void onRandomTipResult(RandomTipBean tip) {
        // A null result shows a failure toast and keeps the previous random tip, so the next
        // request reuses its id.
        if (tip == null) {
            Toaster.show("获取提示词失败，请稍后重试");
            return;
        }
        this.currentRandomTip = tip;
        // Goes through the watcher, so a tip longer than 300 characters is cut like typed text.
        binding.styleEdit.setText(tip.tip);
    }

    @Override
    public void onCommonInfoResult(FreeNumberBean data) {
        // 更新免费的次数
        AppSettings.saveFreeNumber(data);
    }

    private FreeMakeXpopup freeMakePopup;


    /**
     * The flag is cleared before showing, so once shouldShowFreeMakePopup is false later calls
     * here show nothing. The popup instance is reused.
     */
    private void showFreeMakePopup() {
        if (AppSettings.isFreeMakeEnabled() && AppSettings.shouldShowFreeMakePopup()) {
            AppSettings.setShowFreeMakePopup(false);
            if (freeMakePopup == null) {
                freeMakePopup = new FreeMakeXpopup(this);
            }
            new com.lxj.xpopup.XPopup.Builder(this)
                    .asCustom(freeMakePopup)
                    .show();
        }
    }

    /**
     * Only types 1 and 2 open the popup; any other type is ignored.
     */
    @Override
    public void onShowFileResult(UnLockPopWindowBean data, int type) {
        // 设置弹窗
        if (type == 1) {
            showUnlockPopup(data, 1);
        } else if (type == 2) {
            showUnlockPopup(data, 2);
        }
    }

    /**
     * An empty result keeps the old lists. The guide grid is not highlighted here; it catches up
     * at guide step 2.
     */
    @Override
    public void onStylesResult(List<StyleBean> styles) {
        // 显示风格
        if (styles == null || styles.size() == 0) {
            return;
        }
        styleAdapter.setList(styles);

        guideStyleAdapter.setList(styles);

        // 参照mSourceData.style，去控制当前选中的选项
        if (!TextUtils.isEmpty(mSourceData.style)) {
            for (int i = 0; i < styleAdapter.getData().size(); i++) {
                StyleBean bean = styleAdapter.getData().get(i);
                if (bean.name.equals(mSourceData.style)) {
                    bean.isSelected = true;
                    styleAdapter.notifyItemChanged(i);
                    styleAdapter.setSelectedPosition(i);
                    break;
                }
            }
        }
    }


    /**
     * An empty imageUrl is ignored. imageUrl is what goes into the bean; url, when present, is
     * only what is displayed.
     */
    @Override
    public void onReferenceImageUploaded(String imageUrl, String url) {
        if (imageUrl == null || imageUrl.length() == 0) {
            return;
        }
        mSourceData.background_img = imageUrl;
        if (TextUtils.isEmpty(url)) {

            GlideApp.with(this).load(imageUrl).into(binding.addPic);
            binding.delImage.setVisibility(View.VISIBLE);
            binding.addPic.setEnabled(false);
        } else {
            GlideApp.with(this).load(url).into(binding.addPic);
            binding.delImage.setVisibility(View.VISIBLE);
            binding.addPic.setEnabled(false);
        }
    }

    @Override
    public void onArtistsResult(List<ArtistBean> artists) {
        // Only null is skipped; an empty list replaces the current artists.
        if (artists == null) {
            return;
        }
        artistAdapter.setList(artists);
    }

    @Override
    public void onMemberInfoResult(UserInfoBean data) {
        // A null result leaves the stored user info untouched.
        if (data != null) {
            AppSettings.saveUserInfo(true, data);
        }
    }


    @Permissions({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    //权限请求
    private void startCamera() {
        actionAroundBody(this, null);
    }

    /**
     * Opens the camera for images only, and the shot goes to MakeArtPickResultListener.
     */
    static final void actionAroundBody(MakeArtActivity target, JoinPoint joinPoint) {
        PictureSelector.create(target)
                .openCamera(SelectMimeType.ofImage()) // 设置只选图片
                .forResult(new MakeArtPickResultListener(target));
    }


    /**
     * 打开会员中心
     */
    private void openVipCenter() {
        // Every VIP redirect on this screen uses the same orderFrom value.
        Bundle bundle = new Bundle();
        bundle.putString("orderFrom", "aipainting");
        RouteNavigator.navigate(this, "/mine/VIPCenterActivity", bundle, false);
    }

    /**
     * Runs before initView because initView starts the guide, which reads isShowGuide.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guide is forced on the first time this screen opens; otherwise the router-supplied
        // isShowGuide value stands.
        if (!AppSettings.isMakeArtGuideShown()) {
            AppSettings.setMakeArtGuideShown(true);
            isShowGuide = true;
        }
        Tracker.setPageTrackNode(this, TrackEventKeys.create(), effect ->
                addPageNameParam(effect)
        );

        // Registers the CustomTrackNode that the click handlers later update with updateTrackNode.
        Tracker.setTrackNode(this, new CustomTrackNode());
        Tracker.postTrack(this, "creation_show");
        initView();
        // Runs after initView; onMemberInfoResult saves the result through AppSettings.
        presenter.loadMemberInfo();
    }

    private static void addPageNameParam(TrackParams effect) {
        effect.put("page_name", "creation");
    }


    private static void addMakeClickParams(TrackParams effect) {
        // Used when a non-VIP user without free uses taps start.
        effect.put("subscribe_show", "creation_make_click")
                .put("subscribe_event", "creation_make_click");
    }

    /**
     * Only the field is replaced, and the extra may be null. The views keep what initView put in
     * them.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 使用新传入的数据
        mSourceData = (HomeRecycleViewBean) intent.getSerializableExtra("data");

    }

    @Override
    public void onResume() {
        // Checked on every resume, so returning from the VIP center updates it. The blocking layer
        // is hidden for VIP users, and for others only while free uses exist and free making is
        // enabled.
        super.onResume();
        // 非会员且不可免费制作时，显示输入区域的点击拦截层
        binding.editClickView.setVisibility(AppSettings.isVip() || (AppSettings.hasFreeChance() && AppSettings.isFreeMakeEnabled()) ? View.GONE : View.VISIBLE);
    }
}
