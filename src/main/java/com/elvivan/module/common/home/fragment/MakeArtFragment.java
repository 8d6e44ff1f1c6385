/*
 * Runs the AI painting creation form. The form holds a prompt and a negative-prompt editor, style
 * tabs, an image-shape list, a reference image, a control image, a sampler and two seek-bar
 * parameters, and every choice is written into one shared HomeRecycleViewBean, makeBean. The
 * presenter is asked for data in lazyLoad and onVisible and answers through the show* callbacks.
 * applyPendingBean replays a bean from a sticky event or from saved settings, but only after both
 * the shape list and the style categories have arrived. When the user starts, startMake calls
 * buildMakeBean to turn the edited text back into tip lists and then requests loadFalseInfo.
 * showFalseInfo and onPromptChecked open the making screen and reset the form two seconds later.
 */
package com.elvivan.module.common.home.fragment;

import me.charity.core.ex.ResourceExtensionsKt;
import me.charity.core.ex.TextViewGradientKt;
import contract.PaintingContract;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dylanc.tracker.Tracker;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.ArtistBean;
import com.elvivan.module.common.bean.ControlNetBean;
import com.elvivan.module.common.bean.FalseInfoBean;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.HaoFuBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.LoraBean;
import com.elvivan.module.common.bean.LoraCategoryBean;
import com.elvivan.module.common.bean.MakeArtNewStyleTipsBean;
import com.elvivan.module.common.bean.MjStyleBean;
import com.elvivan.module.common.bean.NeedJsonBean;
import com.elvivan.module.common.bean.PaintTagBean;
import com.elvivan.module.common.bean.RandomTipBean;
import com.elvivan.module.common.bean.SamlerBean;
import com.elvivan.module.common.bean.SlidingTabBean;
import com.elvivan.module.common.bean.StyleBean;
import com.elvivan.module.common.bean.StyleInfo;
import com.elvivan.module.common.bean.TipsBean;
import com.elvivan.module.common.bean.TipsNewBean;
import com.elvivan.module.common.bean.UnLockPopWindowBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.databinding.FragmentMakeArtBinding;
import com.elvivan.module.common.home.adapter.MakeArtHuafuAdapter;
import com.elvivan.module.common.home.adapter.MakeArtNewStyleTipsAdapter;
import com.elvivan.module.common.home.midjour.fragment.StyleBeanCallback;
import com.elvivan.module.common.home.presenter.HomePaintingPresenter;
import com.elvivan.module.common.mine.activity.VIPCenterActivity;
import com.elvivan.module.common.util.AppSettings;
import com.elvivan.module.common.util.DoubleRoundUtils;
import com.elvivan.module.common.util.PictureSelectorUtil;
import com.elvivan.module.common.util.ViewAnimUtils;
import com.elvivan.module.common.util.ViewPager2Tuner;
import com.elvivan.module.common.view.LinearLayoutCanScrollVerticallManager;
import com.elvivan.module.common.view.SwitchButton;
import com.elvivan.module.common.widget.dialog.FreeMakeXpopup;
import com.elvivan.module.common.widget.dialog.FreePopXpopup;
import com.elvivan.module.common.widget.dialog.HighImageRefrenceXpopup;
import com.elvivan.module.common.widget.dialog.ImageHightReferenceXPopup;
import com.elvivan.module.common.widget.dialog.ImageReferenceXPopup;
import com.elvivan.module.common.widget.dialog.MagicMoreXPopup;
import com.elvivan.module.common.widget.dialog.MakeArtNewUserXpopup;
import com.elvivan.module.common.widget.dialog.MakeArtRetainWindow;
import me.charity.core.aop.MessageXPopup;
import com.elvivan.module.common.widget.dialog.RecommendMoreXPopup;
import com.elvivan.module.common.widget.dialog.SamlerXpopup;
import com.elvivan.module.common.widget.dialog.SelectPhotoXPopup;
import com.elvivan.module.common.widget.dialog.StyleMoreXPopup;
import com.elvivan.module.common.widget.dialog.UnlockVipXpopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import dagger.hilt.android.AndroidEntryPoint;

import event.EventMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.charity.core.adapter.InnerPagerState2Adapter;
import me.charity.core.aop.Permissions;
import me.charity.core.aop.WaterDownloadAdvice;
import me.charity.core.ex.ArouterNavigationKt;
import me.charity.core.ex.ImageLoadExtKt;
import org.aspectj.lang.JoinPoint;

import result.ResultCallback;

import router.RouteNavigator;

/**
 * Routed screen that also acts as the presenter's view and as the callback through which each
 * style-list page reports the style the user picked.
 */
@Route(path = "/art/MakeArtFragment")
@AndroidEntryPoint
public class MakeArtFragment extends BaseArtFragment<FragmentMakeArtBinding, PaintingContract.View, HomePaintingPresenter> implements PaintingContract.View, StyleBeanCallback {

    public static final int FROM_PAGE_RETAIN = 3;
    private static final int DEFAULT_INDEX = 0;
    private static final int SPAN_COUNT = 2;
    public static final int FROM_PAGE_NORMAL = 1;
    private static final int UNLOCK_TYPE_INPUT = 1;
    private static final int IMAGE_TYPE_DEFAULT = 1;
    private static final int UNLOCK_TYPE_ADVANCED = 2;
    public static final int FROM_PAGE_SAME = 2;
    private static final int MAX_SILENT_CLEAR_LENGTH = 50;

    private FragmentMakeArtBinding binding;

    /**
     * Created once on first use and reused; its two buttons send different tracking keys depending
     * on isInputMode.
     */
    private UnlockVipXpopup unlockPopup; // 专属功能解锁弹窗

    private ToggleListener toggleListener;

    /**
     * Style categories from the last showMjStyles call; applyNeedJson searches them by id to find
     * the tab index to select.
     */
    private List<MjStyleBean> styleCategories = new ArrayList<>(); // AIGC画图风格数据
    private InnerPagerState2Adapter pagerAdapter;
    /**
     * Set 500 ms after the style tabs are built; together with hasHuafuData it gates
     * applyPendingBean.
     */
    private boolean categoriesLoaded = false;
    /**
     * One page per style category in tab order, so index i here matches tab i.
     */
    private ArrayList<StyleListSDFragment> styleFragments = new ArrayList<>();

    private MakeArtHuafuAdapter huafuAdapter;

    private FreeMakeXpopup freeMakePopup;
    private FreePopXpopup freePopup;

    /**
     * Target style (category id and style id) waiting for applyNeedJson; it is cleared once
     * applied.
     */
    NeedJsonBean pendingNeedJson;
    /**
     * Bean waiting to be shown in the form until both hasHuafuData and categoriesLoaded are true.
     */
    HomeRecycleViewBean pendingBean;
    /**
     * Suggested prompt shown as the hint; buildMakeBean uses it when the prompt is empty and to
     * recognise it inside typed text.
     */
    private TipsNewBean defaultTip;
    /**
     * Set by showShapeList; the second gate for applyPendingBean.
     */
    private boolean hasHuafuData = false;

    // 之前选择的分组
    private StringBuffer selectedGroups = new StringBuffer();
    private StyleBean selectedStyle;
    private MakeArtNewStyleTipsAdapter styleTipsAdapter;
    private LinearLayoutCanScrollVerticallManager scrollLayoutManager;

    /**
     * Single request object shared by every listener and popup; onVisible creates it when absent,
     * so any listener that writes to it depends on onVisible having run.
     */
    private HomeRecycleViewBean makeBean;
    private MakeArtNewUserXpopup newUserPopup; // 新人引导弹窗
    /**
     * Last random tip received; its id is sent with the next random-tip request.
     */
    private RandomTipBean randomTip;
    /**
     * True once startInputMode has opened input mode; it selects which tracking events the unlock
     * popup sends.
     */
    private boolean isInputMode;
    private VisibilityListener visibilityListener;
    private ImageReferenceXPopup referencePopup;
    private SelectPhotoXPopup selectPhotoPopup;
    private SamlerXpopup samlerPopup;
    List<SamlerBean> samplerList = new ArrayList<>();
    private boolean isRefreshPending = false;
    private StyleMoreXPopup styleMorePopup;
    private RecommendMoreXPopup recommendPopup;
    /**
     * Control-net options loaded on demand; while empty, opening the high-reference popup first
     * requests them.
     */
    private List<ControlNetBean> controlNetList = new ArrayList<>();
    private MagicMoreXPopup magicMorePopup;
    /**
     * Makes sure the top bar fades in only once each time the scroll passes the threshold.
     */
    private boolean topViewShown = false;
    private ImageHightReferenceXPopup highReferencePopup;
    private HighImageRefrenceXpopup highImageRefPopup;

    /**
     * Positive tips chosen in the recommend popup; buildMakeBean matches pieces of the prompt
     * against them to keep their weights and ids.
     */
    ArrayList<TipsNewBean> positiveTips = new ArrayList<>(); // 正面提示词记录
    /**
     * Negative tips added by tapping tags or restored from a saved bean, matched the same way for
     * the negative prompt.
     */
    ArrayList<TipsNewBean> negativeTips = new ArrayList<>(); // 负面提示词记录

    // options 里的flow标签
    private ArrayList<TipsNewBean> tagTips = new ArrayList<>();
    private Handler handler = new Handler();

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void initViews() {
        // The binding must exist before any of the steps below, because every listener reads views
        // through it.
        binding = createBinding();
        Tracker.postTrack(this, "creation_show");
        bindClickViews(
                binding.txtAddReference,
                binding.imageReference,
                binding.changeKeysText,
                binding.txtFunction,
                binding.changeKeysImage,
                binding.changeKeysText1,
                binding.layerNewUserGuide,
                binding.removeText,
                binding.startMake,
                binding.editClickView,
                binding.randomInput,
                binding.shadowlayoutGenerator,
                binding.txtMoreStyle,
                binding.choiseStyle,
                binding.imageLastTop,
                binding.imageLastTopFu,
                binding.txtSampler,
                binding.txtFunctionFu,
                binding.imageControlnetPlaceholder,
                binding.layerControlnet,
                binding.imageControlnetClose,
                binding.shadowlayoutExplainHight
        );

        // Seek bars, sampler, high-settings switch and negative-prompt input are wired first; the
        // prompt editor follows.
        initInputListeners();
        // 限制特殊符号，限制长度
        InputFilter filter = new InputFilter() {
            // Matches any character outside the allowed set: ASCII letters and digits, CJK
            // ideographs, underscore, half- and full-width brackets, commas, colons, angle
            // brackets, periods, hyphen, quote and space.
            Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_()（）\\[\\]【】,，:：<>。.\\-\" \"]");

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Returning null tells the framework to keep the inserted text unchanged, so clean
                // input passes through untouched.
                if (!pattern.matcher(source).find()) {
                    return null;
                }
                Toaster.show("您输入的提示词中含有部分AI无法识别的特殊字符，系统已经自动为您剔除，您可以正常使用！");
                // Only the disallowed characters are stripped from the inserted text; e.g. pasting
                // "cat#dog" inserts "catdog" and shows the toast.
                return source.toString().replaceAll("[^a-zA-Z0-9\\u4E00-\\u9FA5_()（）\\[\\]【】,，:：<>。.\\-\" \"]", "");
            }
        };
        // The length filter stops input at 510 characters, and the watcher below trims anything
        // over 500 back to 500.
        binding.editPrompt.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(510)});
        binding.editPrompt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputText = s.toString();
                if (inputText.length() > 500) {
                    Toaster.show("不能超过500字");
                    // setText fires this watcher again with exactly 500 characters, which passes
                    // the check, so the trim runs once and does not loop.
                    String interceptedText = inputText.substring(0, 500);
                    binding.editPrompt.setText(interceptedText);
                }
                // Keeps the paste/clear button label in step with whether the prompt is empty.
                updatePasteButton();
            }
        });
        binding.editPrompt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // 处理获得焦点时的逻辑
                    if (TextUtils.isEmpty(binding.editPrompt.getText().toString())) {
                        // The hint may carry the suffix added by updateTipsHint; stripping it
                        // leaves just the recommended prompt, which becomes editable text on
                        // focus.
                        String hint = binding.editPrompt.getHint().toString();
                        hint = hint.replace("\n\n*以上为本模型推荐提示词，点击此处可对提示词进行修改", "");
                        binding.editPrompt.setText(hint);
                        binding.editPrompt.setSelection(binding.editPrompt.getText().toString().length());
                    }
                } else {
                    // 处理失去焦点时的逻辑
                    String hint = binding.editPrompt.getHint().toString();
                    hint = hint.replace("\n\n*以上为本模型推荐提示词，点击此处可对提示词进行修改", "");
                    // If the user left the suggested prompt unchanged, it is cleared so it shows
                    // again as a hint instead of counting as typed text.
                    if (hint.equals(binding.editPrompt.getText().toString())) {
                        binding.editPrompt.setText("");
                    }
                }
            }
        });

        styleTipsAdapter = new MakeArtNewStyleTipsAdapter();
        binding.keysListView.setAdapter(styleTipsAdapter);
        scrollLayoutManager = new LinearLayoutCanScrollVerticallManager(getActivity());
        binding.keysListView.setLayoutManager(scrollLayoutManager);

        styleTipsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // getItemOrNull guards against a position that is out of range once the list has
                // changed.
                HomeRecycleViewBean homeRecycleViewBean = styleTipsAdapter.getItemOrNull(position);
                if (homeRecycleViewBean == null) {
                    return;
                }
                styleTipsAdapter.selectPosition(position);
                // The chosen template's tips and id go into makeBean before the trial check, so
                // the new-user popup reads the new false_tips.
                makeBean.false_tips = homeRecycleViewBean.tips;
                makeBean.tag_id = (int) homeRecycleViewBean.id;
                // Non-VIP users on a trial source page get the guided popup, which fills the
                // prompt itself; everyone else gets the tips written straight into the editor.
                if (AppSettings.isTrialFrom(makeBean.from_page) && !AppSettings.isVip()) {
                    showNewUserPopup();
                } else {
                    binding.editPrompt.setText(makeBean.false_tips);
                    binding.editPrompt.setSelection(binding.editPrompt.getText().toString().length());
                }
                // Picking a template removes the limited-mode overlay that applyLimitedMode showed
                // and tells both listeners it is gone.
                binding.blackViewGroup.setVisibility(View.GONE);
                if (toggleListener != null) {
                    toggleListener.onToggle(false);
                }
                if (visibilityListener != null) {
                    visibilityListener.onVisibilityChanged(View.GONE);
                }
            }
        });

        huafuAdapter = new MakeArtHuafuAdapter();
        binding.haofuListView.setAdapter(huafuAdapter);
        huafuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HaoFuBean haoFuBean = huafuAdapter.getItemOrNull(position);
                if (haoFuBean == null) {
                    return;
                }
                // The shape id is written at click time; buildMakeBean reads the selected shape
                // again when the request is built.
                makeBean.shape_type = haoFuBean.getId();
                huafuAdapter.setSelectedPosition(position);
            }
        });

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                LogUtils.d("onScrollChange", scrollY, v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight());
                // Past the dp_40 threshold the top bar fades in over 500 ms; the flag stops the
                // fade from restarting on every later scroll event.
                if (scrollY > ResourceExtensionsKt.getFragmentDimensionPixelSize(MakeArtFragment.this, me.charity.core.R.dimen.dp_40) && !topViewShown) {
                    LogUtils.d("topViewVis","=== ===");
                    binding.topView.setVisibility(View.VISIBLE);
                    binding.topView.setAlpha(0f);
                    binding.topView.animate().alpha(1f).setDuration(500).start();
                    topViewShown = true;
                } else if (scrollY <= ResourceExtensionsKt.getFragmentDimensionPixelSize(MakeArtFragment.this, me.charity.core.R.dimen.dp_40)) {
                    binding.topView.setVisibility(View.INVISIBLE);
                    topViewShown = false;
                }
            }
        });

        binding.tagflowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                LogUtils.d("onTagClick", position);
                // Position is the tag's index in tagTips, the same list the adapter was built
                // from.
                TipsNewBean tipsNewBean = tagTips.get(position);
                StringBuilder processedTipsStr = new StringBuilder(binding.editNegativePrompt.getText());
                // A full-width comma separates the new tag from existing text; nothing is added
                // before the first tag.
                if (!TextUtils.isEmpty(binding.editNegativePrompt.getText())) { // 不为空
                    processedTipsStr.append("，");
                }
                processedTipsStr.append(tipsNewBean.getTitle());
                // Adding the tag is refused, with no change to the field, if the result would
                // exceed 500 characters; e.g. 495 existing characters plus a comma and a
                // 5-character tag makes 501.
                if (processedTipsStr.toString().length() > 500) {
                    Toaster.show("不能超过500字");
                    return false;
                }
                binding.editNegativePrompt.setText(processedTipsStr.toString());
                binding.editNegativePrompt.setSelection(binding.editNegativePrompt.getText().toString().length());
                // The tag is recorded so buildMakeBean can map this piece of text back to the full
                // tag object.
                negativeTips.add(tipsNewBean);
                return false;
            }
        });

        // Sets the negative-prompt button label and state once at start-up.
        updatePromptButton();
    }

    private void initInputListeners() {
        initSeekBars();
        // 采样方式
        binding.txtSampler.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.e("一起看看把",s.toString());
                // Whatever text the sampler label shows becomes the request's sampler, so setting
                // the label (from the popup, showSamplerList or resetForm) is enough to change the
                // request.
                makeBean.sampler = s.toString();
            }
        });

        // 高级设置总开关
        binding.switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Stored as 1 or 0; applyPendingBean reads it back to restore the switch and the
                // panel.
                makeBean.setting_check = isChecked ? 1 : 0;
                LogUtils.e("看下这里是否是有可能","---------",isChecked);
                if (isChecked) {
                    binding.constraintHightLayout.setVisibility(View.VISIBLE);
                    // Delayed 100 ms so the newly visible panel has been laid out before its
                    // position is measured.
                    binding.scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int[] location = new int[2];
                            //获取部件在屏幕中位置
                            binding.topView.getLocationInWindow(location);
                            LogUtils.e("我看看在干嘛呢","1111",location[1],binding.topView.getMeasuredHeight());
                            int dp20 = ResourceExtensionsKt.getDimensionPixelSize2(requireContext(), me.charity.core.R.dimen.dp_20);
                            // Target is dp_20 below the bottom of the top bar; e.g. bar top 100,
                            // height 60, dp_20 40 gives y = 200, and a title at 700 scrolls by 500
                            // so it lands just under the bar.
                            int y = location[1] + binding.topView.getMeasuredHeight() + dp20;
                            int[] index = new int[2];
                            binding.txtHightSetting.getLocationInWindow(index);
                            LogUtils.e("我看看在干嘛呢","2222222",index[1]);
                            int smoothX = index[1];
                            binding.scrollView.smoothScrollBy(0, smoothX - y);
                        }
                    }, 100);
                } else {
                    ViewAnimUtils.collapseAndSetVisibility(binding.constraintHightLayout, View.GONE);
                }

            }
        });

        InputFilter filter = new InputFilter() {
            Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_()（）\\[\\]【】,，:：<>。.\\-\" \"]");

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (!pattern.matcher(source).find()) {
                    return null;
                }
                Toaster.show("您输入的提示词中含有部分AI无法识别的特殊字符，系统已经自动为您剔除，您可以正常使用！");
                return source.toString().replaceAll("[^a-zA-Z0-9\\u4E00-\\u9FA5_()（）\\[\\]【】,，:：<>。.\\-\" \"]", "");
            }
        };
        // Same character filter and 510/500 length limits as the main prompt.
        binding.editNegativePrompt.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(510)});
        binding.editNegativePrompt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputText = s.toString();
                if (inputText.length() > 500) {
                    Toaster.show("不能超过500字");
                    String interceptedText = inputText.substring(0, 500);
                    binding.editNegativePrompt.setText(interceptedText);
                }
                // Keeps the negative-prompt paste/clear button in step with the field.
                updatePromptButton();
            }
        });

        // 软键盘弹出时把负面提示词输入框滚到键盘上方
        KeyboardUtils.registerSoftInputChangedListener(requireActivity(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (binding.editNegativePrompt.isFocused()) {
                    // A height of zero or less means the keyboard closed, so nothing scrolls.
                    if (height <= 0) {
                        return;
                    }
                    int[] location = new int[2];
                    binding.editNegativePrompt.getLocationInWindow(location);
                    // Distance from the field's bottom edge to the bottom of the screen, counting
                    // the status bar; e.g. screen 2000 plus status bar 80, field top 1500 and
                    // height 100 leaves 480.
                    int bottomSpace = ScreenUtils.getScreenHeight() + BarUtils.getStatusBarHeight() - location[1]
                            - binding.editNegativePrompt.getMeasuredHeight();
                    // Scrolls by the part of the keyboard that would cover the field; with a
                    // keyboard height of 800 and 480 free below the field this scrolls 320.
                    binding.scrollView.smoothScrollBy(0, height - bottomSpace);
                }
            }
        });
        initExtraViews();
    }

    private void initExtraViews() {
    }

    private void onRandomTipClick() {
        if (AppSettings.isLogin()) {
            // Sends the previous tip's id, or 0 when no tip has been fetched yet.
            int lastTipId = randomTip != null ? randomTip.id : 0;
            presenter.getRandomTip(lastTipId);
        } else {
            openVipCenter();
        }
    }

    private void initSeekBars() {
        binding.seekBarStylize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The bar's progress 0 maps to step 10; e.g. progress 20 gives step 30, which is
                // what resetForm sets.
                progress += 10;
                binding.txtStylizeValue.setText(progress + "");
                makeBean.step = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.seekBarChos.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The bar's progress 0 maps to a CFG scale of 2; e.g. progress 5 gives 7, matching
                // resetForm.
                progress = progress + 2;
                binding.txtChosValue.setText(progress + "");
                makeBean.cfg_scale = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void setImageType(int type, boolean isNeedLogin) {
        if (isNeedLogin && !AppSettings.isLogin()) {
            openVipCenter();
            return;
        }
        makeBean.image_type = type;
    }

    private void setTextSelectedStyle(AppCompatTextView textView, boolean isSelected) {
        textView.setSelected(isSelected);
        if (!isSelected) {
            TextViewGradientKt.setLinearGradientColorRes(textView, com.elvivan.module.res.R.color.c_theme_start_color, com.elvivan.module.res.R.color.c_theme_end_color);
        } else {
            TextViewGradientKt.clearGradient(textView);
        }
    }

    private void setTextButtonSelected(AppCompatTextView textView, boolean isSelected) {
        textView.setSelected(isSelected);
        if (isSelected) {
            TextViewGradientKt.setLinearGradientColorRes(textView, com.elvivan.module.res.R.color.c_theme_start_color, com.elvivan.module.res.R.color.c_theme_end_color);
        } else {
            TextViewGradientKt.clearGradient(textView);
        }
    }

    private void startRotateAnimation() {
        // Spins the refresh icon anticlockwise about its centre until a tag or tips callback
        // clears the animation.
        Animation rotateAnimation = new RotateAnimation(0, -360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatCount(Animation.INFINITE); // 无限旋转
        LinearInterpolator linearInterpolator = new LinearInterpolator(); // 匀速旋转
        rotateAnimation.setDuration(1000);
        rotateAnimation.setInterpolator(linearInterpolator); // 设置插值器
        binding.changeKeysImage.startAnimation(rotateAnimation);
    }

    private void applyPagerEffect() {
        // Called from lazyLoad so the style pager's drag behaviour is adjusted once the view
        // exists.
        ViewPager2Tuner.disableOverScrollAndWidenSlop(binding.viewpagerMagic);
    }

    private void showRecommendPopup() {
        // The popup is built once; later calls reopen the same instance with its earlier state.
        if (recommendPopup == null) {
            recommendPopup = new RecommendMoreXPopup(this);
            recommendPopup.setListener(new RecommendMoreXPopup.CueWordSelectListener() {
                @Override
                public void onTipsSelected(List<TipsNewBean> selectedTips) {
                    // The selection replaces earlier picks, so buildMakeBean only matches against
                    // tips from the latest confirm.
                    positiveTips.clear();
                    positiveTips.addAll(selectedTips);
                    StringBuilder processedTipsStr = new StringBuilder();
                    for (int i = 0; i < selectedTips.size(); i++) {
                        if (i == 0) {
                            // Each tip is written with its weight brackets, so buildMakeBean's
                            // matching also compares the weighted form.
                            processedTipsStr.append(formatTipWithWeight(selectedTips.get(i)));
                        } else {
                            processedTipsStr.append("，").append(formatTipWithWeight(selectedTips.get(i)));
                        }
                    }
                    binding.editPrompt.setText(processedTipsStr.toString());
                    binding.editPrompt.setSelection(binding.editPrompt.getText().toString().length());
                    recommendPopup.dismiss();
                }
            });
        }
        // Drag is turned off so swipes inside the popup's content are not taken as dismiss
        // gestures.
        new XPopup.Builder(getRequiredContext())
                .enableDrag(false)
                .asCustom(recommendPopup)
                .show();
    }

    private void showStyleMorePopup() {
        if (styleMorePopup == null) {
            styleMorePopup = new StyleMoreXPopup(getRequiredContext());
            styleMorePopup.setListener(new StyleMoreXPopup.StyleMoreSelectListener() {
                @Override
                public void onStyleSelected(StyleBean styleBean) {
                    // Only the selected style and its label change here; the style fields in
                    // makeBean are written only through applyStyle.
                    selectedStyle = styleBean;
                    LogUtils.e("这有个bug","55555");
                    binding.txtStyleName.setText(selectedStyle.name);
                }
            });
        }
        // Preselects the current style each time the popup opens.
        styleMorePopup.setSelectBean(selectedStyle);
        new XPopup.Builder(getRequiredContext())
                .asCustom(styleMorePopup)
                .show();
    }

    private void showImageReferencePopup() {
        if (referencePopup == null) {
            referencePopup = new ImageReferenceXPopup(getRequiredContext());
            referencePopup.setListener(new ImageReferenceXPopup.ReferenceListener() {
                @Override
                public void onConfirm() {
                    makeBean.referenceUrl = referencePopup.getUrl();
                    // The popup reports similarity as a percentage and makeBean stores a fraction;
                    // e.g. 50 becomes 0.5, which is also resetForm's default.
                    makeBean.similarity = referencePopup.getSimilarity() / 100f;
                    if (!TextUtils.isEmpty(makeBean.referenceUrl)) {
                        ImageLoadExtKt.loadImage(binding.imageReference, makeBean.referenceUrl);
                        binding.txtAddReference.setText("已添加参考图");
                    } else {
                        ImageLoadExtKt.loadImage(binding.imageReference, R.mipmap.imagetoimage_ic_add);
                        binding.txtAddReference.setText("添加参考图");
                    }
                }

                @Override
                public void onCancel() {
                    // Opens the gallery tagged "Reference" so onImageChecked sends the chosen
                    // image back to this popup.
                    startGallery("Reference");
                }
            });
        }
        // Converts the stored fraction back to a percentage for the popup; 0.5 becomes 50.
        referencePopup.setReference(makeBean.referenceUrl, (int) (makeBean.similarity * 100));
        new XPopup.Builder(getRequiredContext())
                .asCustom(referencePopup)
                .show();
    }

    private void showHighImageRefPopup() {
        if (highImageRefPopup == null) {
            highImageRefPopup = new HighImageRefrenceXpopup(getRequiredContext());
        }
        new XPopup.Builder(getRequiredContext())
                .asCustom(highImageRefPopup)
                .show();
    }

    private void showHighReferencePopup() {
        // With no options loaded, this only requests them; showControlNetList adds the result and
        // calls this method again.
        if (controlNetList.size() == 0) {
            presenter.loadControlNetList();
            return;
        }
        if (this.highReferencePopup == null) {
            this.highReferencePopup = new ImageHightReferenceXPopup(getRequiredContext());
            highReferencePopup.setListener(new ImageHightReferenceXPopup.HightReferenceListener() {
                @Override
                public void onConfirm() {
                    makeBean.image_contrl = highReferencePopup.getUrl();
                    LogUtils.e("当前数据呢====", highReferencePopup.getUrl());
                    if (!TextUtils.isEmpty(makeBean.image_contrl)) {
                        // The popup's percentage is divided by 100, rounded by DoubleRoundUtils
                        // with precision 1, then raised by 0.5; e.g. 50 gives 0.5 and then 1.0,
                        // the value resetControlNet stores.
                        makeBean.controller_strength = (float)(DoubleRoundUtils.round((double) (highReferencePopup.getSimilarity() / 100f), 1) + 0.5);
                        LogUtils.e("当前数据呢====", "1111", makeBean.controller_strength);
                        // The chosen option is stored as JSON so it can be restored later and
                        // turned back into a bean when the popup reopens.
                        makeBean.controlnet_info = highReferencePopup.getControlNetBean() == null ? "" : GsonUtils.toJson(highReferencePopup.getControlNetBean());
                        LogUtils.e("当前数据呢====", "2222", makeBean.controlnet_info);
                        binding.imageControlnetPlaceholder.setVisibility(View.GONE);
                        binding.layerControlnet.setVisibility(View.VISIBLE);
                        LogUtils.e("当前数据呢====", "3333", highReferencePopup.getControlNetBean());
                        showControlNetInfo(highReferencePopup.getControlNetBean(), makeBean.controller_strength);
                    } else {
                        // An empty image clears all control-net fields and shows the placeholder
                        // again.
                        resetControlNet();
                    }
                }

                @Override
                public void onCancel() {
                    // Gallery tag "HightReference" sends the chosen image to this popup in
                    // onImageChecked.
                    startGallery("HightReference");
                }
            });
        }
        // Reverses the strength mapping for the popup: 1.0 minus 0.5 times 100 gives 50.
        highReferencePopup.setReference(makeBean.image_contrl, (int) ((makeBean.controller_strength - 0.5f) * 100),
                TextUtils.isEmpty(makeBean.controlnet_info) ? null : GsonUtils.fromJson(makeBean.controlnet_info, ControlNetBean.class), controlNetList);
        new XPopup.Builder(getRequiredContext())
                .asCustom(highReferencePopup)
                .show();
    }

    private void showSamplerPopup() {
        if (samlerPopup == null) {
            samlerPopup = new SamlerXpopup(requireContext());
            // The sampler list is handed over only when the popup is first created.
            samlerPopup.setSamlerList(samplerList);
            samlerPopup.setConfirmListener(new SamlerXpopup.ConfirmListener() {
                @Override
                public void onConfirm(@NonNull String samler) {
                    binding.txtSampler.setText(samler);
                }
            });
        }
        // Preselects whichever sampler the label shows now.
        samlerPopup.setSelectSamler(binding.txtSampler.getText().toString().trim());
        // Shown as a dropdown anchored to the sampler label, with no shadow and no animation;
        // touches outside pass through to the page.
        new XPopup.Builder(getRequiredContext())
                .atView(binding.txtSampler)
                .popupAnimation(PopupAnimation.NoAnimation)
                .hasShadowBg(false)
                .isClickThrough(true)
                .asCustom(samlerPopup)
                .show();
    }

    private void startMake() {
        // Users who are not VIP and whose trial is not over either get the free-trial popup or,
        // with no trials left, a toast and the VIP page; nothing is generated in either case.
        if (!AppSettings.isVip() && !AppSettings.isTrialEnded()) {
            if (AppSettings.hasFreeTrial(makeBean.from_page)) {
                showFreePopup();
            } else {
                Toaster.show("您正在体验【会员专属功能】当前体验次数已用完");
                openVipCenter();
            }
            return;
        }
        // Generation goes ahead only when the generating count is neither 0 nor 1; for those two
        // values only a toast is shown.
        if (AppSettings.getGeneratingCount() == 1 || AppSettings.getGeneratingCount() == 0) {
            Toaster.show("您的其他画作正在生成，请稍后尝试。");
        } else {
            buildMakeBean();
            LogUtils.e("制作的数据",GsonUtils.toJson(makeBean));
            // The presenter is asked with the visible prompt text set by buildMakeBean; its answer
            // arrives in a view callback.
            presenter.loadFalseInfo(makeBean.show_tips);
        }
    }

    // 填入提示词，输入框内容较多时先确认
    private void setPromptText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (binding.editPrompt.getText().toString().length() > 50) {
            MessageXPopup messageXPopup = new MessageXPopup(getRequiredContext());
            messageXPopup.setContent(getString(R.string.messagebox_title_tips),
                    getString(R.string.messagebox_desc_click_tips),
                    getString(R.string.messagebox_cancel),
                    getString(R.string.messagebox_ok));
            messageXPopup.setOnMessageClickListener(new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean isOk) {
                    if (isOk) {
                        binding.editPrompt.setText(text);
                    }
                    return null;
                }
            });
            new XPopup.Builder(getRequiredContext()).dismissOnBackPressed(false).asCustom(messageXPopup).show();
            return;
        }
        binding.editPrompt.setText(text);
        binding.editPrompt.setSelection(binding.editPrompt.getText().toString().length());
    }

    // 清空输入框
    private void clearInputText() {
        // Up to 50 characters are cleared at once; longer text needs confirmation first.
        if (binding.editPrompt.getText().toString().length() > 50) { // 超过50字才提示
            MessageXPopup messageXPopup = new MessageXPopup(getRequiredContext());
            messageXPopup.setContent("提示", "这步操作将删除当前输入框内的文案，是否确认删除？", "取消", "确认");
            messageXPopup.setOnMessageClickListener(new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean isOk) {
                    if (isOk) {
                        // Focus and the keyboard are given back so the user can type straight away
                        // into the emptied field.
                        binding.editPrompt.requestFocus();
                        binding.editPrompt.setText("");
                        KeyboardUtils.showSoftInput(getActivity());
                    }
                    return null;
                }
            });
            new XPopup.Builder(getRequiredContext()).dismissOnBackPressed(false).asCustom(messageXPopup).show();
        } else {
            binding.editPrompt.requestFocus();
            binding.editPrompt.setText("");
            KeyboardUtils.showSoftInput(getActivity());
        }
    }

    private void showNewUserPopup() {
        if (newUserPopup == null) {
            newUserPopup = new MakeArtNewUserXpopup(getActivity());
        } else if (newUserPopup.isShow()) {
            return;
        }
        // Scrolls to the top so the guide lines up with the prompt area.
        binding.scrollView.scrollTo(0, 0);
        newUserPopup.setGuide(makeBean.false_tips, 1);
        newUserPopup.setMakeArtListener(new MakeArtNewUserXpopup.ClickListener() {
            @Override
            public void onGuideClick() {
                binding.layerNewUserGuide.setVisibility(View.VISIBLE);
                // Starting the guide shows the guide layer and requests tags for the chosen
                // template's tag_id.
                presenter.loadPaintTags(0, makeBean.tag_id, 2);
            }
        });
        new XPopup.Builder(getActivity())
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .shadowBgColor(Color.parseColor("#CC000000"))
                .asCustom(newUserPopup)
                .show();
        // Filled in 500 ms later, after the popup has been shown.
        binding.editPrompt.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.editPrompt.setText(makeBean.false_tips);
            }
        }, 500);
    }

    private void showFreeMakePopupIfNeeded() {
        if (AppSettings.isFreeMakeAvailable() && AppSettings.isFreeMakeEnabled()) {
            AppSettings.setFreeMakeEnabled(false);
            if (freeMakePopup == null) {
                freeMakePopup = new FreeMakeXpopup(getRequiredContext());
            }
            new XPopup.Builder(getRequiredContext())
                    .asCustom(freeMakePopup)
                    .show();
        }
    }

    private boolean applyLimitedMode() {
        // VIP users never enter limited mode; the method returns true only when the lock was
        // applied.
        if (AppSettings.isVip()) {
            return false;
        }
        if (AppSettings.isTrialFrom(makeBean.from_page)) {
            binding.blackViewGroup.setVisibility(View.VISIBLE);
            if (toggleListener != null) {
                toggleListener.onToggle(true);
            }
            binding.layerNewUserGuide.setVisibility(View.GONE);
            binding.scrollView.scrollTo(0, 0);
            // A touch listener that returns true takes every touch, locking the scroll view until
            // resetForm(false) installs one that returns false.
            binding.scrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true; // 拦截事件
                }
            });
            // Also freezes the template list so only the overlay's choices remain usable.
            scrollLayoutManager.setScrollEnabled(false);
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChanged(View.VISIBLE);
            }
            return true;
        }
        return false;
    }

    private void showFreePopup() {
        if (freePopup == null) {
            freePopup = new FreePopXpopup(getActivity());
            freePopup.setListener(new FreePopXpopup.FreePopListener() {
                @Override
                public void onConfirm() {
                    // Confirming the free trial locks the page to templates and then clears the
                    // form without releasing that lock.
                    if (applyLimitedMode()) {
                        resetForm(true);
                    }
                }

                @Override
                public void onJump() {
                    // 跳转VIPCenterActivity
                    LogUtils.e("怎么不跳转呢","0000000000000");
                    openVipCenter();
                }
            });
        }
        new XPopup.Builder(getActivity())
                .asCustom(freePopup)
                .show();
    }

    private void openVipCenter() {
        // 跳转VIPCenterActivity
        Bundle bundle = new Bundle();
        // Tells the VIP page where the order came from.
        bundle.putString("orderFrom", "aipainting");
        Intent intent = new Intent(getRequiredContext(), VIPCenterActivity.class);
        intent.putExtras(bundle);
        Tracker.putReferrerTrackNode(intent,this);
        // The result is not used; returning from the VIP page does not update the form here.
        getResultLauncher().launch(intent, new ResultCallback<Integer, Intent>() {
            @Override
            public void invoke(Integer resultCode, Intent data) {

            }
        });
    }


    private void startInputMode() {
        // Input mode is opened only for users who are not logged in; logged-in users return
        // without any change.
        if (AppSettings.isLogin()) {
            return;
        }
        isInputMode = true;
        Tracker.postTrack(MakeArtFragment.this,  "creation_input_show");
        presenter.openInputMode(1);
    }

    private void buildMakeBean() {
        // Id 0 marks a new creation.
        makeBean.id = 0L;
        ArrayList<TipsNewBean> processTips = new ArrayList<>();
        String editTips = binding.editPrompt.getText().toString();
        if (TextUtils.isEmpty(editTips)) {
            if (defaultTip != null) {
                processTips.add(defaultTip);
                makeBean.show_tips = defaultTip.getTitle();
            }
        } else {
            makeBean.show_tips = editTips;
            if (defaultTip != null) {
                // The default tip's text is swapped for a marker padded with commas, so splitting
                // makes it a token of its own; e.g. default "a dog" and text "a dog，red hat" split
                // into "", "OoO", "", "red hat".
                editTips = editTips.replace(defaultTip.getTitle(), ",OoO,");
            }
            String[] splitTips = editTips.split("，|,");
            // With no recommended picks, every non-empty piece becomes a plain tip, except the
            // marker, which becomes the default tip object.
            if (positiveTips.size() == 0) {
                for (int i = 0; i < splitTips.length; i++) {
                    if (TextUtils.isEmpty(splitTips[i])) continue;
                    if (splitTips[i].equals("OoO")) {
                        processTips.add(defaultTip);
                    } else {
                        TipsNewBean tipsNewBean = new TipsNewBean();
                        tipsNewBean.setTitle(splitTips[i]);
                        processTips.add(tipsNewBean);
                    }
                }
            } else {
                for (int i = 0; i < splitTips.length; i++) {
                    // The marker is checked before the empty test; every other piece is compared
                    // with each picked tip's plain and weighted forms.
                    if (splitTips[i].equals("OoO")) {
                        processTips.add(defaultTip);
                        continue;
                    }
                    if (TextUtils.isEmpty(splitTips[i])) continue;
                    for (int j = 0; j < positiveTips.size(); j++) {
                        if (splitTips[i].equals(positiveTips.get(j).getTitle()) || splitTips[i].equals(formatTipWithWeight(positiveTips.get(j)))) {
                            processTips.add(positiveTips.get(j));
                            break;
                        } else if (j == positiveTips.size() - 1) {
                            TipsNewBean tipsNewBean = new TipsNewBean();
                            tipsNewBean.setTitle(splitTips[i]);
                            processTips.add(tipsNewBean);
                        }
                    }
                }
            }
        }

        makeBean.tips = GsonUtils.toJson(processTips);
        // The trimmed text is kept for display; the untrimmed text is what gets split into tips.
        makeBean.show_tips_negative = binding.editNegativePrompt.getText().toString().trim();
        ArrayList<TipsNewBean> negativeTipsModel = new ArrayList<>();
        String negativeTipsStr = binding.editNegativePrompt.getText().toString();
        if (!TextUtils.isEmpty(makeBean.show_tips_negative)) { // 如果负面提示词不为空
            String[] splitTips = negativeTipsStr.split("，|,");
            // Unlike the positive path, empty pieces are not skipped here, and every piece becomes
            // a tip.
            if (negativeTips.size() == 0) { // 用户手动输入
                for (int i = 0; i < splitTips.length; i++) {
                    TipsNewBean tipsNewBean = new TipsNewBean();
                    tipsNewBean.setTitle(splitTips[i]);
                    negativeTipsModel.add(tipsNewBean);
                }
            } else {
                for (int i = 0; i < splitTips.length; i++) {
                    for (int j = 0; j < negativeTips.size(); j++) { // 负面提示词点击后变成带分量词
                        // Tags added earlier are matched by plain or weighted title so their full
                        // objects are sent.
                        if (splitTips[i].equals(negativeTips.get(j).getTitle()) || splitTips[i].equals(formatTipWithWeight(negativeTips.get(j)))) {
                            negativeTipsModel.add(negativeTips.get(j));
                            break;
                        } else if (j == negativeTips.size() - 1) {
                            TipsNewBean tipsNewBean = new TipsNewBean();
                            tipsNewBean.setTitle(splitTips[i]);
                            negativeTipsModel.add(tipsNewBean);
                        }
                    }
                }
            }
        }
        makeBean.negative_prompt = GsonUtils.toJson(negativeTipsModel); // 负面提示词

        StyleInfo styleInfo = new StyleInfo();
        if (selectedStyle != null) {
            styleInfo.setName(selectedStyle.name);
            styleInfo.setImage(selectedStyle.image);
            // The chosen style is also saved in settings, together with the prompt below.
            AppSettings.saveStyleName(selectedStyle.name);
            AppSettings.saveStyleImage(selectedStyle.image);
        }
        AppSettings.saveShowTips(makeBean.show_tips);
        makeBean.setStyle_info(styleInfo);
        LogUtils.e("转成字符串","结果",makeBean.tips);
        makeBean.is_new_prompt = 0;
        makeBean.from = 1;
        // Reads the shape selected now in the list, overriding any earlier shape_type when one is
        // selected.
        HaoFuBean haoFuBean = huafuAdapter.getItemOrNull(huafuAdapter.getSelectedPosition());
        if (haoFuBean != null) {
            makeBean.shape_type = haoFuBean.getId();
        }
    }

    private void setupStyleTabs(List<MjStyleBean> categories) {
        // Called again on every showMjStyles, so earlier pages are dropped and rebuilt with a new
        // adapter.
        styleFragments.clear();
        pagerAdapter = new InnerPagerState2Adapter(this);
        ArrayList<Object> mTabEntities = new ArrayList<>(); // 用于存储Tab实体
        for (int i = 0; i < categories.size(); i++) {
            MjStyleBean category = categories.get(i);
            // 创建Tab实体
            SlidingTabBean tab = new SlidingTabBean();
            tab.setId(category.getId());
            tab.setName(category.getTitle());
            mTabEntities.add(tab);
            // 创建对应的Fragment
            StyleListSDFragment fragment = new StyleListSDFragment();
            fragment.setStyleId(category.getId());
            fragment.setPosition(i);
            // Each page knows its index and the total number of pages.
            fragment.setTotal(categories.size());
            fragment.setParentCallback(this);
            styleFragments.add(fragment);
            // New pages start with the current selection highlighted.
            if (selectedStyle != null){
                fragment.updateStyle(selectedStyle);
            }
        }
        applyStyle(selectedStyle);
        pagerAdapter.setFragments(styleFragments);
        // Keeps every page alive, so calls such as selectStyle and resetFilter reach all pages;
        // ViewPager2 rejects limits below 1, hence the floor of 1 when there are no categories.
        binding.viewpagerMagic.setOffscreenPageLimit(Math.max(1, pagerAdapter.getItemCount()));
        binding.viewpagerMagic.setAdapter(pagerAdapter);
        // 设置SlidingTabLayout
        binding.slidingTabLayout.setViewPager(binding.viewpagerMagic, mTabEntities);
    }

    private void applyStyle(StyleBean styleBean) {
        if (styleBean == null){
            return;
        }
        // Keeps the field, the label and the four style fields in makeBean in step.
        selectedStyle = styleBean;
        binding.txtStyleName.setText(styleBean.name);
        makeBean.style_id= styleBean.id;
        makeBean.style_cid = styleBean.cid;
        makeBean.style_image = styleBean.image;
        makeBean.style_name = styleBean.name;
    }

    private void showUnlockPopup(UnLockPopWindowBean popWindowBean, int type) {
        if (unlockPopup == null) {

            unlockPopup = new UnlockVipXpopup(getRequiredContext());
            unlockPopup.setListener(new UnlockVipXpopup.UnlockVipListener() {
                @Override
                public void onPrimaryClick() {
                   // Input mode and the advanced-setting prompt send different subscription
                   // tracking keys before the VIP page opens.
                   if (isInputMode){
                       Tracker.setPageTrackNode(MakeArtFragment.this,tracker -> {
                           tracker.put("subscribe_show", "creation_input_subscribe_click")
                                   .put("subscribe_event", "creation_input_subscribe_click");
                       });
                   }else {
                       Tracker.setPageTrackNode(MakeArtFragment.this,tracker -> {
                           tracker.put("subscribe_show", "creation_advanced_subscribe_click")
                                   .put("subscribe_event", "creation_advanced_subscribe_click");
                       });
                   }

                    openVipCenter();
                }
                @Override
                public void onSecondaryClick() {
                    if (isInputMode){
                        Tracker.postTrack(MakeArtFragment.this,"creation_input_try_click");
                    }else {
                        Tracker.postTrack(MakeArtFragment.this,"creation_advanced_try_click");
                        // Trying the advanced prompt also scrolls the form back to the top.
                        binding.scrollView.scrollTo(0,0);
                    }
                }
            });
        }
        // Content and type are refreshed every time, even though the popup instance is reused.
        unlockPopup.setUnlockData(popWindowBean,type);
        new XPopup.Builder(getRequiredContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(unlockPopup)
                .show();
    }

    private void applyNeedJson(NeedJsonBean needJsonBean) {
        if (needJsonBean == null) return;
        for (int i = 0; i < styleCategories.size(); i++) {
            // The tab whose category id equals the requested cid is selected; if none matches the
            // tab stays as it is.
            if (styleCategories.get(i).getId() == needJsonBean.getCid()) {
                binding.slidingTabLayout.setCurrentTab(i);
                break;
            }
        }
        // A bare style with only id and cid; each page is given it and uses it to mark the
        // matching entry.
        StyleBean selectedStyle = new StyleBean();
        selectedStyle.id = needJsonBean.getStyle_id();
        selectedStyle.cid = needJsonBean.getCid();
        // 选择画作
        for (int i = 0; i < styleFragments.size(); i++) {
            StyleListSDFragment fragment = styleFragments.get(i);
            fragment.selectStyle(selectedStyle);
        }
        pendingNeedJson = null;
    }

    @Override
    public void showNewTips(TipsNewBean tipsNewBean) {
        // The incoming tip is dereferenced here and below, so it must not be null.
        LogUtils.e("默认提示词",tipsNewBean == null,tipsNewBean.getTitle());
        defaultTip = tipsNewBean;
        binding.editPrompt.setHint(tipsNewBean.getTitle());
    }

    @Override
    public void showTipsList(List<TipsBean> tipsBean) {
        if (tipsBean != null && tipsBean.size() != 0) {
            // The refresh icon keeps spinning for another second, then stops, and only when the
            // list is non-empty.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.changeKeysImage.clearAnimation();
                }
            }, 1000);
        }
    }

    @Override
    public void showLoraCategories(List<LoraCategoryBean> categories) {
        if (categories == null) {
            return;
        }
        if (magicMorePopup == null) {
            // The popup is built from the first category list it receives; later calls reopen it
            // without the new list.
            magicMorePopup = new MagicMoreXPopup(this, new ArrayList<>(categories));
            magicMorePopup.setListener(new MagicMoreXPopup.SelectListener() {
                @Override
                public void onSelected(ArrayList<LoraBean> beans) {
                    StringBuilder ids = new StringBuilder();
                    StringBuilder names = new StringBuilder();
                    for (LoraBean bean : beans) {
                        // Ids are joined with commas and names with the ideographic comma; e.g.
                        // ids 4 and 9 give "4,9".
                        ids.append(ids.length() == 0 ? "" : ",").append(bean.getId());
                        names.append(names.length() == 0 ? "" : "、").append(bean.getName());
                    }
                    makeBean.lora_ids = ids.toString();
                    binding.choiseStyleSelected.setText(names.toString());
                }
            });
        }
        new XPopup.Builder(getRequiredContext())
                .asCustom(magicMorePopup)
                .show();
    }

    @Override
    public void showNegativePrompts(List<TipsNewBean> tipsNewBeans) {
        tagTips.clear();
        // tagTips is refilled before the adapter is built so tap positions index the new tags.
        tagTips.addAll(tipsNewBeans);
        TagAdapter<TipsNewBean> tagAdapter = new TagAdapter<TipsNewBean>(tagTips) {
            @Override
            public View getView(FlowLayout parent, int position, TipsNewBean tipsNewBean) {
                ConstraintLayout ConstraintLayout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.item_tagflow_layout_person, binding.tagflowLayout, false);
                TextView tvKey = ConstraintLayout.findViewById(R.id.content);
                tvKey.setText(tipsNewBean.getTitle());
                return ConstraintLayout;
            }
        };
        binding.tagflowLayout.setAdapter(tagAdapter);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.changeKeysImage.clearAnimation();
            }
        }, 1000);
        // The flow layout is hidden when no tags arrived.
        binding.tagflowLayout.setVisibility(tagTips.size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showPaintTag(PaintTagBean tipsBean) {
        if (tipsBean.getData() == null || tipsBean.getData().size() == 0) {
            return;
        }
        // Adds the first item's group to the list of groups already shown; e.g. "3" then "3,5".
        if (selectedGroups.length() == 0) {
            selectedGroups.append(tipsBean.getData().get(0).group);
        } else {
            selectedGroups.append("," + tipsBean.getData().get(0).group);
        }
        // When the server marks a repick, the group history starts again empty.
        if (tipsBean.isRepick()) {
            selectedGroups.setLength(0);
        }
        styleTipsAdapter.setList(tipsBean.getData());
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.changeKeysImage.clearAnimation();
            }
        }, 1000);
    }

    @Override
    public void onPromptChecked() {
        // The whole request is saved so the "last" button can restore it; the negative prompt is
        // saved separately, and only when present.
        AppSettings.saveMakeBean(GsonUtils.toJson(makeBean));
        if (!TextUtils.isEmpty(makeBean.show_tips_negative)) {
            AppSettings.saveShowTipsNegative(makeBean.show_tips_negative);
            AppSettings.saveNegativePrompt(makeBean.negative_prompt);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", makeBean);
        AppSettings.saveSourceType(0);
        RouteNavigator.navigate(this, "/art/ArtMakingActivity", bundle, false);
        // Reset after 2 s, after navigation has started; false also releases any limited-mode
        // lock.
        binding.editPrompt.postDelayed(new Runnable() {
            @Override
            public void run() {
                resetForm(false);
            }
        }, 2000);
    }

    private void showRetainWindow() {
        if (AppSettings.isLogin() || !AppSettings.isTrialFrom(3)) {
            return; // 登录了不弹窗
        }
        MakeArtRetainWindow makeArtRetainWindow = new MakeArtRetainWindow(getRequiredContext());
        makeArtRetainWindow.setListener(new MakeArtRetainWindow.TemplateListener() {
            @Override
            public void onTemplateSelected(MakeArtNewStyleTipsBean newStyleTips) {
                makeBean.from_page = 3;
                makeBean.shape_type = newStyleTips.shape_type;
                makeBean.false_tips = newStyleTips.false_tips;
                makeBean.model_id = newStyleTips.id;
                makeBean.style_id = newStyleTips.model_id;
                if (styleTipsAdapter != null && styleTipsAdapter.getData().size() > 0) {
                    styleTipsAdapter.selectPosition(-1);
                }
                StyleBean selectedStyle = new StyleBean();
                selectedStyle.id = newStyleTips.model_id;
                selectedStyle.cid = newStyleTips.style_cid;
                selectedStyle.image = newStyleTips.style_image;
                selectedStyle.name = newStyleTips.model_name;
                for (int i = 0; i < styleFragments.size(); i++) {
                    StyleListSDFragment fragment = styleFragments.get(i);
                    fragment.updateStyle(selectedStyle);
                }
                applyStyle(selectedStyle);
                showNewUserPopup();
            }
        });
        makeArtRetainWindow.requestTemplatesBound(this);
        new XPopup.Builder(getRequiredContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(makeArtRetainWindow)
                .show();
    }

    private void updateTipsHint(StyleBean selectedStyle) {
        LogUtils.e("当前是否有提示词",selectedStyle ==null,selectedStyle.tips_obj == null);
        // Styles without a title on their recommended tip leave the hint and defaultTip unchanged.
        if (selectedStyle.tips_obj == null || TextUtils.isEmpty(selectedStyle.tips_obj.getTitle())) {
            return;
        }
        defaultTip = selectedStyle.tips_obj;
        // This suffix is what the focus listener strips; the two strings must stay identical.
        binding.editPrompt.setHint(selectedStyle.tips_obj.getTitle() + "\n\n*以上为本模型推荐提示词，点击此处可对提示词进行修改");
    }

    public void resetForm(boolean isFromFalseMake) {
        // Source page 1 is the normal entry, clearing any trial or same-style origin.
        makeBean.from_page = 1;
        binding.editPrompt.setText("");
        positiveTips.clear();
        huafuAdapter.setSelectedPosition(0);
        // Expects the shape list to be loaded; with no item at position 0 this throws.
        makeBean.shape_type = huafuAdapter.getItem(huafuAdapter.getSelectedPosition()).getId();
        binding.slidingTabLayout.setCurrentTab(0);
        for (int i = 0; i < styleFragments.size(); i++) {
            StyleListSDFragment fragment = styleFragments.get(i);
            fragment.resetFilter();
        }
        if (selectedStyle != null){
            binding.txtStyleName.setText(selectedStyle.name);
        }
        // Reference image and similarity go back to their defaults: none and 0.5, which the popup
        // shows as 50.
        makeBean.referenceUrl = "";
        makeBean.similarity = 0.5f;
        ImageLoadExtKt.loadImage(binding.imageReference, R.mipmap.imagetoimage_ic_add);
        binding.txtAddReference.setText("添加参考图");
        // Passing true keeps the limited-mode lock from applyLimitedMode; false restores scrolling
        // and the template list.
        if (!isFromFalseMake) {
            binding.scrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            scrollLayoutManager.setScrollEnabled(true);
        }

        makeBean.show_tips_negative = null;// 负面提示词
        makeBean.negative_prompt = null;
        binding.editNegativePrompt.setText("");
        negativeTips.clear();
        // Expects the sampler list to be loaded; the first sampler is the default.
        makeBean.sampler = samplerList.get(0).getTitle();
        binding.txtSampler.setText(samplerList.get(0).getTitle());

        // The defaults match the seek-bar offsets: progress 20 plus 10 gives 30, progress 5 plus 2
        // gives 7.
        makeBean.step = 30;
        binding.seekBarStylize.setProgress(20);
        binding.txtStylizeValue.setText("30");

        makeBean.cfg_scale = 7;
        binding.seekBarChos.setProgress(5);
        binding.txtChosValue.setText("7");

        this.resetControlNet();
        binding.scrollView.scrollTo(0, 0);
    }

    @Override
    public void showControlNetList(List<ControlNetBean> controlNetBeans) {
        // An empty result leaves the list empty, so the popup is not opened.
        if (controlNetBeans.isEmpty()) {
            return;
        }
        // Appends; this only runs while the list is empty, because showHighReferencePopup requests
        // it only then.
        controlNetList.addAll(controlNetBeans);
        showHighReferencePopup();
    }

    // 重置高级参数
    public void resetControlNet() {
        makeBean.image_contrl = "";
        // Strength 1 is the value the popup shows as 50.
        makeBean.controller_strength = 1;
        makeBean.controlnet_info = "";
        binding.imageControlnetPlaceholder.setVisibility(View.VISIBLE);
        binding.layerControlnet.setVisibility(View.GONE);
    }

    public void setVisibilityListener(VisibilityListener listener) {
        this.visibilityListener = listener;
    }

    public void setMakeBean(HomeRecycleViewBean bean) {
        this.makeBean = bean;
    }

    public void applyPendingBean(HomeRecycleViewBean bean) {
        LogUtils.e("ai画画500测试查看","====1111====",GsonUtils.toJson(bean));
        pendingBean = bean;
        LogUtils.e("ai画画500测试查看","22222222222");
        // Only records the bean until both the shape list and the style tabs are ready;
        // showShapeList and showMjStyles call again with pendingBean.
        if (!hasHuafuData || !categoriesLoaded) {
            return;
        }
        // Runs before the null check, so a call with null still moves to the requested tab and
        // style.
        applyNeedJson(pendingNeedJson);
        LogUtils.e("ai画画500测试查看","3333333333");
        if (pendingBean == null) return;
        LogUtils.e("ai画画500测试查看","444444");
        makeBean = pendingBean;
        positiveTips.clear();
        // Expects bean.tips to hold a JSON array of tips.
        ArrayList<TipsNewBean> createTipsnew = GsonUtils.fromJson(bean.tips, new TypeToken<List<TipsNewBean>>() {
        }.getType());
        positiveTips.addAll(createTipsnew);
        binding.editPrompt.setText(makeBean.show_tips);
        binding.editPrompt.setSelection(binding.editPrompt.getText().toString().length());
        LogUtils.e("ai画画500测试查看","55555");
        List<HaoFuBean> haoFuBeanList = huafuAdapter.getData();
        LogUtils.e("这里没有数据吗","1111",haoFuBeanList.size());
        for (int i = 0; i < haoFuBeanList.size(); i++) {
            // The saved shape is selected if the current list has it; otherwise the selection
            // stays.
            if (makeBean.shape_type == haoFuBeanList.get(i).getId()) {
                huafuAdapter.setSelectedPosition(i);
                break;
            }
        }
        LogUtils.e("ai画画500测试查看","6666");
        if (!TextUtils.isEmpty(makeBean.referenceUrl)) {
            ImageLoadExtKt.loadImage(binding.imageReference, makeBean.referenceUrl);
            binding.txtAddReference.setText("已添加参考图");
        } else {
            ImageLoadExtKt.loadImage(binding.imageReference, R.mipmap.imagetoimage_ic_add);
            binding.txtAddReference.setText("添加参考图");
        }
        LogUtils.e("ai画画500测试查看","77777");
        LogUtils.e("ai画画500测试查看","888888"+makeBean.style_cid);
        // Setting the switch first lets its listener store setting_check; the panel visibility is
        // then set directly.
        if (makeBean.setting_check == 0) {
            binding.switchButton.setChecked(false);
            binding.constraintHightLayout.setVisibility(View.GONE);
        } else {
            binding.switchButton.setChecked(true);
            binding.constraintHightLayout.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(makeBean.sampler)) {
            binding.txtSampler.setText(makeBean.sampler);
        }
        // Zero means not set; otherwise the seek-bar offset is removed again, e.g. step 30 puts
        // the bar at 20.
        if (makeBean.step != 0) {
            binding.seekBarStylize.setProgress(makeBean.step - 10);
            binding.txtStylizeValue.setText(makeBean.step + "");
        }
        if (makeBean.cfg_scale != 0) {
            binding.seekBarChos.setProgress(makeBean.cfg_scale - 2);
            binding.txtChosValue.setText(makeBean.cfg_scale + "");
        }
        LogUtils.e("负面提示词","0000000000",makeBean.negative_prompt);
        if (!TextUtils.isEmpty(makeBean.image_contrl)) { // 高级参数
            binding.imageControlnetPlaceholder.setVisibility(View.GONE);
            binding.layerControlnet.setVisibility(View.VISIBLE);
            LogUtils.e("负面提示词","44444",makeBean.controlnet_info);
            // A non-empty control image is shown with the option parsed from its saved JSON.
            showControlNetInfo(GsonUtils.fromJson(makeBean.controlnet_info, ControlNetBean.class), makeBean.controller_strength);
        } else {
            resetControlNet();
        }
        restoreNegativePrompt();
        LogUtils.e("为什么会触发这里的东西呢",makeBean.from_page);
        // A same-style bean opened by a user who is not logged in on a trial-eligible page starts
        // the guided popup.
        if (pendingBean != null && makeBean.from_page == 2 && !AppSettings.isLogin() && AppSettings.isTrialFrom(makeBean.from_page)) {
            showNewUserPopup();
        }
        pendingBean = null;
        // Clears any template highlight so the restored prompt is not tied to one.
        if (styleTipsAdapter != null && styleTipsAdapter.getData().size() > 0) {
            styleTipsAdapter.selectPosition(-1);
        }
        binding.scrollView.scrollTo(0, 0);
    }

    private void restoreNegativePrompt() {
        // 回显负面提示词数据
        if (!TextUtils.isEmpty(makeBean.negative_prompt)) {
            negativeTips.clear();
            ArrayList<TipsNewBean> generatedTips = GsonUtils.fromJson(makeBean.negative_prompt, new TypeToken<List<TipsNewBean>>() {
            }.getType());
            negativeTips.addAll(generatedTips);
            LogUtils.e("负面提示词","222222",makeBean.show_tips_negative);
            binding.editNegativePrompt.setText(makeBean.show_tips_negative);
            binding.editNegativePrompt.setSelection(binding.editNegativePrompt.getText().toString().length());
        }
    }

    private void showControlNetInfo(ControlNetBean controlNetBean, float controlnet_strength) {
        // Without an option bean the card keeps whatever it showed before.
        if (controlNetBean == null)
            return;
        ImageLoadExtKt.loadImage(binding.imageControlnet, makeBean.image_contrl);
        binding.txtControlnetName.setText(controlNetBean.getTitle());
        binding.txtControlnetStrong.setText("控制力度：" + controlnet_strength);
        binding.txtControlnetDes.setText(controlNetBean.getIntroduction());
    }

    public void updatePromptButton() {
        // Empty field: the button offers paste. Non-empty: it offers clear. onViewClick chooses
        // the action from this label.
        if (TextUtils.isEmpty(binding.editNegativePrompt.getText())) { // 空的，剪切，有内容，清空
            binding.txtFunctionFu.setText("粘贴");
            // Clipboard is read 500 ms later; an empty clipboard dims the button and makes it
            // unclickable.
            binding.txtFunctionFu.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(ClipboardUtils.getText())) {
                        binding.txtFunctionFu.setClickable(false);
                        binding.txtFunctionFu.setTextColor(ResourceExtensionsKt.getFragmentColor(MakeArtFragment.this, R.color.white_80));
                    } else {
                        binding.txtFunctionFu.setClickable(true);
                        binding.txtFunctionFu.setTextColor(ResourceExtensionsKt.getFragmentColor(MakeArtFragment.this, R.color.white));
                    }
                }
            }, 500);
        } else {
            binding.txtFunctionFu.setText("清空");
            binding.txtFunctionFu.setClickable(true);
            binding.txtFunctionFu.setTextColor(ResourceExtensionsKt.getFragmentColor(MakeArtFragment.this, R.color.white));
        }
    }

    public void updatePasteButton() {
        // Same paste/clear switch as for the negative prompt, here for the main prompt.
        if (TextUtils.isEmpty(binding.editPrompt.getText())) { // 空的，剪切，有内容，清空
            binding.txtFunction.setText("粘贴");
            LogUtils.e("剪贴板测试" , ClipboardUtils.getText(),"--==--");
            binding.txtFunction.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(ClipboardUtils.getText())) {
                        binding.txtFunction.setClickable(false);
                        binding.txtFunction.setTextColor(ResourceExtensionsKt.getFragmentColor(MakeArtFragment.this, R.color.white_80));
                    } else {
                        binding.txtFunction.setClickable(true);
                        binding.txtFunction.setTextColor(ResourceExtensionsKt.getFragmentColor(MakeArtFragment.this, R.color.white));
                    }
                }
            }, 500);
        } else {
            binding.txtFunction.setText("清空");
            binding.txtFunction.setClickable(true);
            binding.txtFunction.setTextColor(ResourceExtensionsKt.getFragmentColor(MakeArtFragment.this, R.color.white));
        }
    }

    public String formatTipWithWeight(TipsNewBean tipsNewBean) {
        // Weights 1 to 5 add that many round brackets and -1 to -5 that many square brackets; e.g.
        // weight 2 on "cat" gives "((cat))" and -3 gives "[[[cat]]]". Any other weight, zero
        // included, returns the plain title.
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
    public void showSamplerList(List<SamlerBean> samlerBeans) {
        if (samlerBeans == null || samlerBeans.isEmpty()) {
            return;
        }
        // Replaces the list in place; null or empty input keeps the previous samplers.
        samplerList.clear();
        samplerList.addAll(samlerBeans);
        // Setting the label also sets makeBean.sampler through the label's text watcher.
        binding.txtSampler.setText(samlerBeans.get(0).getTitle());
    }

    @Override
    public void showMjStyles(List<MjStyleBean> categories) {
        if (categories == null) {
            return;
        }
        styleCategories.clear();
        styleCategories.addAll(categories);
        // The tabs are rebuilt on every call, and onVisible requests categories every time the
        // page becomes visible.
        setupStyleTabs(categories);
        binding.viewpagerMagic.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Ready only 500 ms after the pager is set up, then any pending bean is replayed.
                categoriesLoaded = true;
                applyPendingBean(pendingBean);
            }
        }, 500);
    }

    @Override
    public void showShapeList(List<HaoFuBean> huafuList) {
        if (huafuList == null) {
            return;
        }
        huafuAdapter.setList(huafuList);
        // The adapter's current selection gives the default shape, so the list must not be empty.
        makeBean.shape_type = huafuAdapter.getItem(huafuAdapter.getSelectedPosition()).getId();
        LogUtils.e("这里没有数据吗","2222",huafuAdapter.getData().size());
        // Set before the replay so applyPendingBean can pass its gate if the style tabs are
        // already ready.
        hasHuafuData = true;
        applyPendingBean(pendingBean);
    }

    @Override
    public void showFalseInfo(FalseInfoBean tipsIdBean, int mFreeType) {
        if (tipsIdBean == null) {
            return;
        }
        FalseInfoBean.MakeInfoBean makeInfo = tipsIdBean.getMake_info();

        HomeRecycleViewBean bean = new HomeRecycleViewBean();
        bean.style_id = makeInfo.style_id;
        bean.shape_type = makeInfo.shape_type;
        bean.tips = makeInfo.tips;
        bean.show_tips = makeInfo.show_tips;
        // Free types 1 and 2 both map to source 1; any other type is copied as is, e.g. 3 stays 3.
        bean.from = mFreeType == 1 || mFreeType == 2 ? 1 : mFreeType;
        StyleInfo styleInfo = new StyleInfo();
        styleInfo.setName(makeInfo.style_name);
        styleInfo.setImage(makeInfo.style_image);
        bean.setStyle_info(styleInfo);
        bean.free_type = mFreeType;
        bean.file_ids = String.valueOf(tipsIdBean.getResult().getId());
        bean.process = tipsIdBean.getProcess();
        bean.image_path_width = tipsIdBean.getResult().getWidth();
        bean.image_path_height = tipsIdBean.getResult().getHeight();
        // The template tag id is kept from the current request.
        bean.tag_id = makeBean.tag_id;
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        // Opens the making screen and finishes the host, then resets the form 2 s later.
        ArouterNavigationKt.navigateFragmentAndFinish(this, "/art/ArtMakingActivity", bundle, false);
        binding.editPrompt.postDelayed(new Runnable() {
            @Override
            public void run() {
                styleTipsAdapter.selectPosition(-1);
                resetForm(false);
            }
        }, 2000);
    }

    @Override
    public void showArtistList(List<ArtistBean> artistBeans) {
    }

    @Override
    public void showRandomTip(RandomTipBean tip) {
        if (tip == null) {
            Toaster.show("获取随机提示词失败，请稍后重试");
            return;
        }
        // Kept so the next request can send its id.
        randomTip = tip;
        binding.editPrompt.setText(tip.tip);
        binding.editPrompt.setSelection(binding.editPrompt.getText().toString().length());
    }

    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            AppSettings.saveUserInfo(true, userInfoBean);
        }
    }

    @Override
    public void showFreeNumber(FreeNumberBean userInfoBean) {
        // Saved before logging, so the bean must not be null.
        AppSettings.saveFreeNumber(userInfoBean);
        LogUtils.e("免费次数查看日志", "makeArt_freeNum = " + userInfoBean.makeArt_freeNum,
                "sameStyle_freeNum = " + userInfoBean.sameStyle_freeNum,
                "makeArt_sameStyle_freeNum = " + userInfoBean.makeArt_sameStyle_freeNum,
                "reTain_freeNum = " + userInfoBean.reTain_freeNum,
                "truePaint_freeNum = " + userInfoBean.truePaint_freeNum);
    }

    @Override
    public void onImageChecked(File file, String url, String isFrom) {
        // The tag given to startGallery decides which popup gets the image; any tag other than
        // "Reference" goes to the high-reference popup.
        if (isFrom.equals("Reference")) {
            referencePopup.showImage(url);
        } else {
            highReferencePopup.setUrl(url);
        }
    }

    @Override
    public void showUploadedImage(String url, String filePath) {
        if (url == null || url.length() == 0) {
            return;
        }
        // Empty or null URLs leave the background image unchanged.
        makeBean.background_img = url;
    }

    @Override
    @WaterDownloadAdvice
    public void onClick(View view) {
        // Passes the work to the static handler with this fragment as the target.
        onViewClick(this, view, null);
    }

    /** 点击处理（切面的原方法体） */
    static final void onViewClick(MakeArtFragment target, View view, JoinPoint joinPoint) {
        int id = view.getId();
        if (id == R.id.change_keys_image || id == R.id.change_keys_text || id == R.id.change_keys_text_1) {
            target.startRotateAnimation();
            if (AppSettings.isLogin()) {
                // Logged-in users get tags for the group of the first tag shown, or group 0 when
                // none; others get tags filtered by the groups already seen.
                int group = target.tagTips.size() != 0 ? target.tagTips.get(0).getGroup() : 0;
                target.presenter.loadTagsByGroup(group);
            } else {
                target.presenter.loadTags(target.selectedGroups.toString(), 1);
            }
        }
        if (id == R.id.txt_Sampler) {
            target.showSamplerPopup();
        }
        if (id == R.id.remove_text) {
            target.clearInputText();
        } else if (id == R.id.start_make) {
            target.startMake();
        } else if (id == R.id.edit_click_view) {
            target.startInputMode();
        } else if (id == R.id.random_input) {
            target.onRandomTipClick();
        } else if (id == R.id.txt_function) {
            // The label set by updatePasteButton decides between clearing and pasting.
            if (target.binding.txtFunction.getText().equals("清空")) {
                target.clearInputText();
            } else {
                target.binding.editPrompt.setText(ClipboardUtils.getText());
                target.binding.editPrompt.setSelection(target.binding.editPrompt.getText().toString().length());
            }
        } else if (id == R.id.txt_function_fu) {
            if (target.binding.txtFunctionFu.getText().equals("清空")) {
                target.binding.editNegativePrompt.requestFocus();
                target.binding.editNegativePrompt.setText("");
                KeyboardUtils.showSoftInput(target.getActivity());
            } else {
                target.binding.editNegativePrompt.setText(ClipboardUtils.getText());
                target.binding.editNegativePrompt.setSelection(target.binding.editNegativePrompt.getText().toString().length());
            }
        } else if (id == R.id.shadowlayout_generator) {
            target.showRecommendPopup();
        } else if (id == R.id.txt_add_reference || id == R.id.image_reference) {
            target.showImageReferencePopup();
        } else if (id == R.id.txt_more_style) {
            target.showStyleMorePopup();
        } else if (id == R.id.choise_style) {
            target.presenter.loadLoraCategories();
        } else if (id == R.id.image_controlnet_placeholder || id == R.id.layer_controlnet) {
            target.showHighReferencePopup();
        } else if (id == R.id.image_controlnet_close) {
            target.resetControlNet();
        } else if (id == R.id.shadowlayout_explain_hight) {
            target.showHighImageRefPopup();
        } else if (id == R.id.image_last_top) {
            // Restores the last saved request by making it the current request and replaying it
            // into the form.
            target.applyPendingBean(target.makeBean = GsonUtils.fromJson(AppSettings.getLastTopImage(), HomeRecycleViewBean.class));
        } else if (id == R.id.image_last_top_fu) {
            // Copies only the saved negative prompt into the current request and shows it.
            target.makeBean.negative_prompt = AppSettings.getNegativePrompt();
            target.makeBean.show_tips_negative = AppSettings.getShowTipsNegative();
            target.restoreNegativePrompt();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setToggleListener(ToggleListener listener) {
        this.toggleListener = listener;
    }

    public interface ToggleListener {
        /**
         * Receives true when limited mode shows the overlay and false when a template is picked.
         */
        void onToggle(boolean show);
    }

    public interface VisibilityListener {
        /**
         * Receives VISIBLE or GONE alongside the overlay.
         */
        void onVisibilityChanged(int visibility);
    }

    @Override
    public void onVisible() {
        LogUtils.e("剪贴板测试" , "=========onVisible");
        // 判断剪贴板是否有数据
        updatePasteButton();
        updatePromptButton();
        // The restore buttons appear only when something has been saved.
        binding.imageLastTop.setVisibility(TextUtils.isEmpty(AppSettings.getLastTopImage()) ? View.GONE : View.VISIBLE);
        binding.imageLastTopFu.setVisibility(TextUtils.isEmpty(AppSettings.getShowTipsNegative()) ? View.GONE : View.VISIBLE);
        if (AppSettings.isVip()) {
            binding.layerNomember.setVisibility(View.GONE);
            binding.txtTitleChos.setVisibility(View.GONE);
        } else {
            binding.layerNomember.setVisibility(View.VISIBLE);
            binding.txtTitleChos.setVisibility(View.VISIBLE);
            // Non-VIP users see the template list; it is loaded only while it is still empty.
            if (styleTipsAdapter.getData().size() == 0) {
                presenter.loadTags(selectedGroups.toString(), 1);
            }
            if (AppSettings.hasFreeTrial(1)) {
                binding.txtTitleSampler.setText("用下列关键词，体验免费做图");
            } else {
                binding.txtTitleSampler.setText("用下列关键词");
            }
        }
        // The first visible pass creates the shared request; later passes keep the same object.
        if (makeBean == null) {
            makeBean = new HomeRecycleViewBean();
            if (defaultTip != null) {
                binding.editPrompt.setHint(defaultTip.getTitle());
            }
        }
        // Free counts and style categories are fetched again every time the page becomes visible.
        presenter.loadFreeNumber();
        presenter.loadStyleCategories();
    }

    @Override
    public void onStyleSelected(@NonNull StyleBean styleBean) { // 选择模型后重新更新
        LogUtils.e("我被触发回去修改", styleBean.name);
        // Every page is told about the choice so only one style is highlighted across tabs.
        for (int i = 0; i < styleFragments.size(); i++) {
            StyleListSDFragment fragment = styleFragments.get(i);
            fragment.updateStyle(styleBean);
        }
        applyStyle(styleBean);
        // Reads the field that applyStyle has just set, so the hint follows the new style.
        updateTipsHint(selectedStyle);
    }

    @Override
    public void lazyLoad() {
        // One-time loads: user info, samplers, shapes, the first tag group and the default tip.
        applyPagerEffect();
        presenter.loadUserInfo();
        presenter.loadSamplers();
        presenter.loadHuafu();
        presenter.loadTagsByGroup(0);
        presenter.loadDefaultTip();
    }

    @Override
    public void showFile(UnLockPopWindowBean popWindowBean, int type) {
        // Only unlock types 1 and 2 open the popup; other types are ignored.
        if (type == 1) {
            showUnlockPopup(popWindowBean,1);
        } else if (type == 2) {
            showUnlockPopup(popWindowBean,2);
        }
    }

    @Permissions({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private void startGallery(String isFrom) {
        selectPicture(this, isFrom, null);
    }

    /** 从相册选参考图（@Permissions 切面的原方法体） */
    static final void selectPicture(MakeArtFragment target, String isFrom, JoinPoint joinPoint) {
        // ArtPathCallback gets the chosen image together with the isFrom tag that onImageChecked
        // later routes on.
        PictureSelectorUtil.startGallery(target, new ArtPathCallback(target, isFrom));
    }

    static final void aroundBody(MakeArtFragment target, String isFrom, JoinPoint joinPoint) {
        // Passes straight to selectPicture with the same arguments.
        selectPicture(target, isFrom, joinPoint);
    }

    @Override
    public void stickyMessageEventBusMain(@NonNull EventMessage messageEvent) {
        switch (messageEvent.getType()) {
            case 1: {
                // A bean from elsewhere: its style category and id become the pending target, then
                // the bean itself is replayed.
                HomeRecycleViewBean dataBean = (HomeRecycleViewBean) messageEvent.getData();
                pendingNeedJson = new NeedJsonBean();
                pendingNeedJson.setCid((int) dataBean.style_cid);
                pendingNeedJson.setStyle_id((int) dataBean.getStyle_id());
                applyPendingBean(dataBean);
                break;
            }
            case 15: {
                NeedJsonBean needJsonBean = (NeedJsonBean) messageEvent.getData();
                // An open-image flag of 1 opens the image-to-image popup; if it has not been
                // created yet, opening waits 500 ms on the field handler.
                if (needJsonBean.getOpenImagePop() == 1) {
                    // 图生图
                    if (referencePopup == null){
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showImageReferencePopup();
                            }
                        },500);
                    }else {
                        showImageReferencePopup();
                    }
                } else {
                    // Otherwise only the style target is stored, and the null replay moves the tab
                    // and style once the data is ready.
                    pendingNeedJson = needJsonBean;
                    applyPendingBean(null);
                }
                break;
            }
        }
    }
}
