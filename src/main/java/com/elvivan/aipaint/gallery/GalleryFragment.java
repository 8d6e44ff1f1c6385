/*
 * Builds a painting request from the user's choices and hands it to the art-making screen.
 * lazyLoad creates the shared HomeRecycleViewBean (currentRecord) and asks the presenter for six
 * data sets. Each on... callback fills one picker: persons, styles, frame shapes, recommended
 * tips, a default tip and a record count. The click handlers, popups and tag listeners then write
 * the person, shape, style and tips into currentRecord. A record or NeedJsonBean sent by a sticky
 * event is held until the person, style and shape lists have all loaded, and only then is it
 * applied. startGenerate checks membership and the generating status, serializes currentRecord
 * into the navigation Bundle, and resets the pickers two seconds later.
 */
package com.elvivan.aipaint.gallery;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.elvivan.aipaint.databinding.FragmentGalleryBinding;
import com.elvivan.aipaint.gallery.presenter.GalleryPresenter;
import com.elvivan.module.common.bean.GalleryRecordBean;
import com.elvivan.module.common.bean.HaoFuBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.HotPersonBean;
import com.elvivan.module.common.bean.NeedJsonBean;
import com.elvivan.module.common.bean.StyleBean;
import com.elvivan.module.common.bean.StyleInfo;
import com.elvivan.module.common.bean.TipsNewBean;
import com.elvivan.module.common.home.adapter.MakeArtHuafuAdapter;
import com.elvivan.module.common.home.adapter.MakeArtStyleAdapter;
import com.elvivan.module.common.util.AppSettings;
import com.elvivan.module.common.util.ListUtils;
import com.elvivan.module.common.widget.dialog.RecommendMoreXPopup;
import com.elvivan.module.common.widget.dialog.SamePersonMoreXPopup;
import com.elvivan.module.common.widget.dialog.StyleMoreXPopup;
import com.lxj.xpopup.XPopup;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import jp.wasabeef.glide.transformations.BlurTransformation;
import router.RouteNavigator;
import contract.GalleryContract.GalleryView;
import event.EventMessage;
import me.charity.core.GlideApp;
import me.charity.core.R;
import me.charity.core.ex.ImageLoadExtKt;
import me.charity.core.ex.ResourceExtensionsKt;
import me.charity.core.frame.decoration.GridSpaceItemDecoration;

@Route(path = "/app/gallery/GalleryFragment")
@AndroidEntryPoint
public class GalleryFragment extends Hilt_GalleryFragment<FragmentGalleryBinding, GalleryView, GalleryPresenter> implements GalleryView {

    /**
     * Style choice sent by a type-16 event; it waits here until applyRecord finds all three lists
     * loaded, and applyNeedJson clears it.
     */
    NeedJsonBean pendingNeedJson;

    /**
     * Record sent by a type-2 event; it is kept until persons, styles and shapes have all arrived,
     * then applied and cleared.
     */
    HomeRecycleViewBean pendingRecord;

    private FragmentGalleryBinding binding;
    private HotPersonBean currentPerson;
    private TipsNewBean defaultTip;
    private MakeArtHuafuAdapter huafuAdapter;
    private MakeArtStyleAdapter styleAdapter;
    private StyleBean selectedStyle;
    private boolean topViewShown = false;
    private List<TipsNewBean> selectedTips = new ArrayList<>();
    private TagAdapter<TipsNewBean> tipsAdapter;
    private boolean personsLoaded = false;
    /**
     * Full style list from the presenter. The grid adapter may get a cut-down copy, so the "more"
     * popup and the id matching read this list instead.
     */
    private ArrayList<StyleBean> styleBeanList=new ArrayList<>();
    private boolean stylesLoaded = false;
    /**
     * Current batch of random recommendations; the group of its first item picks the next batch
     * when the user asks for a change.
     */
    private ArrayList<TipsNewBean> personTips=new ArrayList<>();
    /**
     * Request being built. Every picker writes into this one object, and startGenerate sends it as
     * it stands.
     */
    private HomeRecycleViewBean currentRecord;
    private boolean shapesLoaded=false;
    private RecommendMoreXPopup recommendPopup;
    private StyleMoreXPopup styleMorePopup;
    private SamePersonMoreXPopup samePersonPopup;

    // -----------------弹窗（点 + 号弹出的） ---------
    private void showRecommendPopup() {
        // The popup is built once and reused, so its listener is registered only on the first
        // call.
        if (recommendPopup == null) {
            recommendPopup = new RecommendMoreXPopup(this);
            recommendPopup.setListener(new RecommendMoreXPopup.CueWordSelectListener() {
                @Override
                public void onTipsSelected(List<TipsNewBean> tips) {
                    recommendPopup.dismiss();

                    // The popup's choice replaces the whole selection, not appends to it;
                    // tipsAdapter reads selectedTips, so it is redrawn after the list changes.
                    selectedTips.clear();
                    selectedTips.addAll(tips);
                    tipsAdapter.notifyDataChanged();

                    // The add button shows only when no tip is selected, and the tag group shows
                    // only when at least one is; every change to selectedTips repeats this pair.
                    binding.imageAddRecommend.setVisibility(selectedTips.size() == 0 ? View.VISIBLE : View.GONE);
                    binding.groupScrolltagAbout.setVisibility(selectedTips.size() == 0 ? View.GONE : View.VISIBLE);

                }
            });
        }

        XPopup.Builder builder = new XPopup.Builder(getRequiredContext())
                .enableDrag(false);
        builder.asCustom(recommendPopup).show();
    }

    /**
     * Selects the style whose id matches needJson.style_id, in both the grid and the label.
     */
    private void applyNeedJson(NeedJsonBean needJson) {
        if(needJson==null){
            return;
        }

        // 确保 styleRecyclerView 已经初始化并有数据
        binding.styleRecyclerview.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 根据 style_id 匹配并设置对应部分
                for (int i = 0; i < styleBeanList.size(); i++) {
                    // Matches against the full styleBeanList; the index found is then used as the
                    // grid's selected position.
                    if (needJson.getStyle_id() == styleBeanList.get(i).id) {
                        selectedStyle = styleBeanList.get(i);
                        styleAdapter.setSelectedPosition(i);
                        binding.choiseStyleSelected.setText(selectedStyle.name);
                        break;  // 找到并设置后退出循环
                    }
                }
            }
        }, 300); // 确保适配器数据准备好再进行



        pendingNeedJson = null;
    }

    private void selectStyleAt(int position) {
        // A position past the end of the adapter data is ignored, so an empty grid leaves
        // currentRecord unchanged.
        if (position >= styleAdapter.getData().size()) {
            return;
        }

        StyleBean bean = styleAdapter.getItemOrNull(position);
        if (bean != null) {
            // Only name and id are copied here; style_info is filled in at generation time from
            // selectedStyle.
            currentRecord.style = bean.name;
            currentRecord.style_id = bean.id;
        }
        styleAdapter.setSelectedPosition(position);
    }

    /**
     * Stops early in two cases: the user is not a member (opens the VIP page) or another painting
     * is in progress (shows a toast). Otherwise it sends currentRecord.
     */
    private void startGenerate() {
        // 开始制作
        //没会员
        if (!AppSettings.isVip()) {
            openVip();
            return;
        }
        // A status of 0 or 1 means another painting is running; the call below sets it to 0, so a
        // second tap is refused until the status is changed elsewhere.
        if(AppSettings.getGeneratingStatus()==1 || AppSettings.getGeneratingStatus()==0) {
            Toaster.show("您的其他画作正在生成，请稍后尝试。");
            return;
        }
        // Writes tips and show_tips into currentRecord before it is serialized below.
        buildTipsRecord();

        Bundle data = new Bundle();
        currentRecord.from = 2;

        // The style picked last through selectedStyle wins at this point, even when a "more" popup
        // choice never reached currentRecord.style_id.
        if (selectedStyle != null) {
            currentRecord.style_id = selectedStyle.id;

            StyleInfo styleInfo = new StyleInfo();
            styleInfo.setName(selectedStyle.name);
            styleInfo.setImage(selectedStyle.image);
            currentRecord.setStyle_info(styleInfo);
        }

        // The id is cleared so the screen treats this as a new request even when the fields came
        // from an applied record.
        currentRecord.id=0;
        data.putSerializable("data", currentRecord); // 把要生成的数据传过去

        AppSettings.setGeneratingStatus(0);
        RouteNavigator.navigate(GalleryFragment.this, "/art/ArtMakingActivity", data, false);

        // 延迟后恢复为初始值
        binding.haofuListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                resetToDefault();
            }
        }, 2000);

    }

    private void startRotateAnimation() {
        // 创建旋转动画，fromDegrees表示起始角度，toDegrees表示结束角度
        Animation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatCount(Animation.INFINITE); // 设置动画重复次数，这里设置为无限循环

        // 设置动画的插值器，这里使用线性插值器
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setDuration(1000); // 设置动画持续时间，这里为1秒
        rotateAnimation.setInterpolator(lin);

        // 将动画添加到图片上
        binding.changeKeysImage.startAnimation(rotateAnimation);
    }

    private void openVip() {
        // 打开会员页
        Bundle data = new Bundle();
        // Tells the VIP page which screen opened it.
        data.putString("orderFrom", "aipainting");

        RouteNavigator.navigate(GalleryFragment.this, "/mine/VIPCenterActivity", data, false);
    }


    private void showStyleMorePopup() {
        // Built once; each show then passes in the current selection and the full style list, so
        // the popup reflects the latest data.
        if (styleMorePopup == null) {
            styleMorePopup = new StyleMoreXPopup(getRequiredContext());
            styleMorePopup.setListener(new StyleMoreXPopup.StyleMoreSelectListener() {
                @Override
                public void onStyleSelected(StyleBean bean) {
                    selectedStyle = bean;
                    // Looks the chosen style up in the grid adapter to move the grid highlight;
                    // the label shows the name either way.
                    int index = styleAdapter.getItemPosition(selectedStyle);
                    styleAdapter.setSelectedPosition(index);
                    binding.choiseStyleSelected.setText(selectedStyle.name);
                }
            });
        }

        styleMorePopup.setSelectBean(selectedStyle);
        styleMorePopup.setStyleBeanList(styleBeanList);
        new XPopup.Builder(getRequiredContext())
                .asCustom(styleMorePopup)
                .show();

    }

    private void showSamePersonPopup() {
        if (samePersonPopup == null) {
            // Reused across calls; picking a person updates currentRecord through selectHotPerson
            // and closes the popup.
            samePersonPopup = new SamePersonMoreXPopup(this);
            samePersonPopup.setListener(new SamePersonMoreXPopup.PersonSelectListener() {
                @Override
                public void onPersonSelected(HotPersonBean bean) {
                    currentPerson = bean;
                    selectHotPerson(currentPerson);

                    samePersonPopup.dismiss();
                }
            });
        }

        // Passes the current person to the popup before each show.
        samePersonPopup.setCurrentSelect(currentPerson);

        XPopup.Builder builder = new XPopup.Builder(getRequiredContext())
                .enableDrag(false);
        builder.asCustom(samePersonPopup).show();
    }


    // -------- 从推荐进来的 ---------------
    public void applyRecord(HomeRecycleViewBean record) {
        // The record is stored first so that a call made before loading finishes can be replayed
        // by the onShapeList, onPaintingModels and onHotPersons callbacks.
        this.pendingRecord = record;

        // All three lists must be present, since the person, shape and style steps below look up
        // entries in their adapters.
        if(!(personsLoaded && stylesLoaded && shapesLoaded)){
            return;
        }

        // A pending style from a type-16 event is applied even when no record is waiting, for
        // example when called with pendingRecord still null.
        applyNeedJson(pendingNeedJson);

        if (pendingRecord == null) {
            return;
        }
        // The incoming record replaces currentRecord, so the fields it sets become the base of the
        // next request.
        currentRecord = pendingRecord;

        binding.scrollView.scrollTo(0,0);

        //人物
        selectHotPerson(GsonUtils.fromJson(record.lora_ids, HotPersonBean.class));

        //好画类型
        List<HaoFuBean> beanList = huafuAdapter.getData();
        // Finds the shape whose id equals the record's shape_type; with no match the previous
        // highlight stays.
        for (int i = 0; i < beanList.size(); i++) {
            if (currentRecord.shape_type == beanList.get(i).getId()) {
                huafuAdapter.setSelectedPosition(i);
                break;
            }
        }

        // 确保 styleRecyclerView 已经初始化并有数据
        binding.styleRecyclerview.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 根据 style_id 匹配并设置对应部分
                for (int i = 0; i < styleBeanList.size(); i++) {
                    if (currentRecord.style_id == styleBeanList.get(i).id) {
                        selectedStyle = styleBeanList.get(i);
                        // 设置 StyleRecyclerView 的选中位置
                        styleAdapter.setSelectedPosition(i);
                        binding.choiseStyleSelected.setText(selectedStyle.name);  // 设置文本
                        break;  // 找到并设置后退出循环
                    }
                }
            }
        }, 300); // 确保适配器数据准备好再进行


        //推荐提示词
        List<TipsNewBean> recomTips = GsonUtils.fromJson(record.tips, new TypeToken<List<TipsNewBean>>() {
        }.getType());
        // The record's tips, parsed from JSON, replace the current selection.
        selectedTips.clear();
        selectedTips.addAll(recomTips);
        tipsAdapter.notifyDataChanged();


        binding.imageAddRecommend.setVisibility(selectedTips.size() == 0 ? View.VISIBLE : View.GONE);
        binding.groupScrolltagAbout.setVisibility(selectedTips.size() == 0 ? View.GONE : View.VISIBLE);
        // Cleared last so a later callback does not apply the same record again.
        this.pendingRecord=null;
    }

    public void initHaoFuAdapter() {
        huafuAdapter = new MakeArtHuafuAdapter();
        binding.haofuListView.setAdapter(huafuAdapter);

        huafuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                HaoFuBean bean = huafuAdapter.getItemOrNull(position);
                if (bean == null) {
                    return;
                }
                // Stores the shape id, not the list position, in the request.
                currentRecord.shape_type = bean.getId();
                huafuAdapter.setSelectedPosition(position);
            }
        });
    }

    @Override
    public void onShapeList(List<HaoFuBean> beanList) {
        if (beanList == null) {
            return;
        }

        // currentRecord already exists here, because lazyLoad creates it before asking the
        // presenter for data.
        huafuAdapter.setList(beanList);
        //当前选中项的画幅类型
        currentRecord.shape_type = huafuAdapter.getItem(huafuAdapter.getSelectedPosition()).getId();

        shapesLoaded=true;
        applyRecord(pendingRecord);
    }

    public void initStyleAdapter() {
        styleAdapter = new MakeArtStyleAdapter();
        binding.styleRecyclerview.setAdapter(styleAdapter);

        // Four columns, with dp_20 spacing between cells.
        binding.styleRecyclerview.setLayoutManager(new GridLayoutManager(getRequiredContext(), 4));
        binding.styleRecyclerview.addItemDecoration(new GridSpaceItemDecoration(getRequiredContext(), R.dimen.dp_20, false));

        styleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {

                StyleBean bean = styleAdapter.getItemOrNull(position);
                // 更多
                if (bean.id == -1) {
                    showStyleMorePopup();
                    return;
                }

                selectStyleAt(position);

                selectedStyle = styleAdapter.getItemOrNull(position);
                binding.choiseStyleSelected.setText(selectedStyle.name);  // 设置文本
            }
        });
    }

    public void selectHotPerson(HotPersonBean bean) {
        if (bean == null) {
            Toaster.show("数据异常");
            return;
        }

        // The whole person object is stored as JSON in lora_ids; applyRecord parses it back with
        // the same class.
        currentRecord.lora_ids = GsonUtils.toJson(bean);

        this.currentPerson = bean;

        ImageLoadExtKt.loadImage(binding.imageHead, bean.getImage());

        binding.txtName.setText(bean.getTitle());
        binding.txtSub.setText(bean.getCid());
        binding.txtDes.setText(Html.fromHtml(bean.getContent()));
        // 高斯模糊背景
        GlideApp.with(GalleryFragment.this).load(bean.getImage()).transform(new BlurTransformation(120)).into(binding.imageHeadBrul);
    }


    @Override
    protected void initView() {
        super.initView();

        binding = getViewBinding();

        // 点击事件
        setClickListeners(
                binding.changeKeysImage, binding.changeKeysText,
                binding.imageAddRecommend, binding.txtTipsClear, binding.txtTipsAdd, binding.moreNiceKeys,
                binding.imageAdd, binding.txtMorePerson,
                binding.startMake,binding.txtMoreTips,binding.imageMoreTips
        );

        // 滑动监听
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The top bar fades in over 500 ms once scrollY passes dp_40 pixels; topViewShown
                // keeps later scroll events from restarting the fade.
                if (scrollY > ResourceExtensionsKt.getFragmentDimensionPixelSize(GalleryFragment.this, R.dimen.dp_40) && !topViewShown) {
                    binding.topView.setVisibility(View.VISIBLE);

                    binding.topView.setAlpha(0);
                    binding.topView.animate()
                            .alpha(1.0f)
                            .setDuration(500)
                            .start();
                    topViewShown = true;
                } else if (scrollY <= ResourceExtensionsKt.getFragmentDimensionPixelSize(GalleryFragment.this, R.dimen.dp_40)) {
                    binding.topView.setVisibility(View.GONE);
                    topViewShown = false;
                }
            }
        });

        binding.tagflowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tapping a person tag selects it directly, without a popup.
                HotPersonBean bean = (HotPersonBean) binding.tagflowLayout.getAdapter().getItem(position);
                selectHotPerson(bean);
                return false;
            }
        });

        binding.tagflowLayoutRecommend.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                TipsNewBean bean = (TipsNewBean) binding.tagflowLayoutRecommend.getAdapter().getItem(position);
                // A tapped recommendation is appended; there is no duplicate check, so tapping the
                // same tip twice adds two entries.
                selectedTips.add(bean);
                tipsAdapter.notifyDataChanged();

                binding.imageAddRecommend.setVisibility(selectedTips.size() == 0 ? View.VISIBLE : View.GONE);
                binding.groupScrolltagAbout.setVisibility(selectedTips.size() == 0 ? View.GONE : View.VISIBLE);

                return false;
            }
        });


        // The three adapters must exist before lazyLoad's callbacks arrive, because those
        // callbacks call setList on them.
        initHaoFuAdapter();
        initStyleAdapter();
        initTipsAdapter();
    }

    public void initTipsAdapter() {
        // The adapter is built over selectedTips, so each change to that list is followed by
        // notifyDataChanged to redraw.
        tipsAdapter = new TagAdapter<TipsNewBean>(selectedTips){
            @Override
            public View getView(FlowLayout parent, int position, TipsNewBean s) {
                ConstraintLayout root = (ConstraintLayout) getLayoutInflater().inflate(com.elvivan.module.common.R.layout.item_tagflow_layout_tips, binding.tagflowLayoutRecommendScroll, false);
                TextView textView = root.findViewById(com.elvivan.module.common.R.id.content);
                // Shows each tip with its weight brackets, for example a weight of 2 shows as
                // ((title)).
                textView.setText(formatTip(s));
                return root;
            }
        };
        binding.tagflowLayoutRecommendScroll.setAdapter(tipsAdapter);

        binding.tagflowLayoutRecommendScroll.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tag position matches the index in selectedTips, because this layout is drawn
                // from that list; tapping a tag removes it.
                selectedTips.remove(position);
                tipsAdapter.notifyDataChanged();

                binding.imageAddRecommend.setVisibility(selectedTips.size() == 0 ? View.VISIBLE : View.GONE);
                binding.groupScrolltagAbout.setVisibility(selectedTips.size() == 0 ? View.GONE : View.VISIBLE);

                return false;
            }
        });
    }

    @Override
    public void onRecordCount(GalleryRecordBean record) {
        if (record == null) {
            return;
        }
        // For example, 30 categories and 400 characters give "已收录IP30个，角色400个".
        binding.txtIp.setText("已收录IP" + record.getCate_count() + "个，角色" + record.getCharacter_count() + "个");
    }

    @Override
    public void onRandomRecommend(List<TipsNewBean> data) {
        // A null result stops the spinner at once and keeps the previous tags.
        if (data == null) {
            binding.changeKeysImage.clearAnimation();
            return;
        }
        personTips.clear();
        personTips.addAll(data);
        // A new adapter is set each time, over personTips, which was cleared and refilled above.
        binding.tagflowLayoutRecommend.setAdapter(new TagAdapter<TipsNewBean>(personTips) {
            @Override
            public View getView(FlowLayout parent, int position, TipsNewBean s) {
                ConstraintLayout root = (ConstraintLayout) getLayoutInflater().inflate(com.elvivan.module.common.R.layout.item_tagflow_layout_person, binding.tagflowLayout, false);
                TextView textView = root.findViewById(com.elvivan.aipaint.R.id.content);
                textView.setText(s.getTitle());
                return root;
            }
        });


        // The spinner keeps turning for one more second after the data arrives, then stops on the
        // main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // 停止
                binding.changeKeysImage.clearAnimation();
            }
        }, 1000);
    }

    @Override
    public void onPaintingModels(List<StyleBean> styles) {
        if (styles == null || styles.size() == 0) {
            return;
        }

        // The full list is copied before styles is cut down below, so styleBeanList keeps every
        // style.
        styleBeanList.clear();
        styleBeanList.addAll(styles);

        // With more than 8 styles, for example 12, the grid shows ListUtils.truncate(styles, 7)
        // plus a "更多" cell with id -1. Lists of 8 or fewer are shown as they are.
        if (styles.size() > 8) {
            ListUtils.truncate(styles, 7);

            StyleBean bean = new StyleBean();
            bean.name = "更多";
            bean.id = -1;
            styles.add(bean);
            styleAdapter.setList(styles);
        } else {
            styleAdapter.setList(styles);
        }

        // Writes the first style into currentRecord at once; selectedStyle and the label are set
        // in the post below.
        selectStyleAt(0);

        // 默认选中第一个
        binding.styleRecyclerview.post(new Runnable() {
            @Override
            public void run() {
                selectedStyle = styles.get(0);
                styleAdapter.setSelectedPosition(0);
                binding.choiseStyleSelected.setText(styleAdapter.getData().get(0).name);
            }
        });


        // Replays a record that arrived before the styles did.
        stylesLoaded = true;
        applyRecord(pendingRecord);
    }


    @Override
    public void onHotPersons(List<HotPersonBean> personBeans) {
        if (personBeans == null) {
            return;
        }

        // The first person is selected by default, so an empty list leaves the current person
        // unchanged.
        if (personBeans.size() > 0) {
            selectHotPerson(personBeans.get(0));
        }

        binding.tagflowLayout.setAdapter(new TagAdapter<HotPersonBean>(personBeans) {
            @Override
            public View getView(FlowLayout parent, int position, HotPersonBean s) {
                ConstraintLayout root = (ConstraintLayout) getLayoutInflater().inflate(com.elvivan.module.common.R.layout.item_tagflow_layout_person, binding.tagflowLayout, false);
                TextView textView = root.findViewById(com.elvivan.aipaint.R.id.content);
                textView.setText(s.getTitle());
                return root;
            }
        });

        // Marks persons as loaded even when the list is empty, so a pending record can still be
        // applied.
        personsLoaded = true;
        applyRecord(pendingRecord);
    }


    public void buildTipsRecord() {
        List<TipsNewBean> tips = new ArrayList<>();

        // With nothing selected, the default tip from onTips is used; if that has not arrived,
        // tips is empty, giving "[]" and an empty show_tips.
        if (selectedTips.size() == 0) {
            if (defaultTip != null) {
                tips.add(defaultTip);
            }
        } else {
            tips.addAll(selectedTips);
        }

        // Joins titles with a full-width comma, for example A and B give "A，B"; weight brackets
        // are not added here.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < tips.size(); i++) {
            if (i == 0) {
                builder.append(tips.get(i).getTitle());
            } else {
                builder.append("，");
                builder.append(tips.get(i).getTitle());
            }
        }

        currentRecord.tips = GsonUtils.toJson(tips);
        currentRecord.show_tips = builder.toString();
    }

    // 按权重给提示词加括号：正数用圆括号，负数用方括号，层数等于权重绝对值
    public String formatTip(TipsNewBean bean) {
        // For example, weight 3 gives "(((cat)))", -2 gives "[[cat]]", and 0 or anything outside
        // -5..5 gives "cat".
        String br = "";
        switch (bean.getWeight()) {
            case 1: {
                br = "(" + bean.getTitle() + ")";
            }
            break;
            case 2: {
                br = "((" + bean.getTitle() + "))";
            }
            break;
            case 3: {
                br = "(((" + bean.getTitle() + ")))";
            }
            break;
            case 4: {
                br = "((((" + bean.getTitle() + "))))";
            }
            break;
            case 5: {
                br = "(((((" + bean.getTitle() + ")))))";
            }
            break;
            case -1: {
                br = "[" + bean.getTitle() + "]";
            }
            break;
            case -2: {
                br = "[[" + bean.getTitle() + "]]";
            }
            break;
            case -3: {
                br = "[[[" + bean.getTitle() + "]]]";
            }
            break;
            case -4: {
                br = "[[[[" + bean.getTitle() + "]]]]";
            }
            break;
            case -5: {
                br = "[[[[[" + bean.getTitle() + "]]]]]";
            }
            break;
            default: {
                br = bean.getTitle();
            }
            break;
        }
        return br;
    }

    //全部变为默认
    public void resetToDefault() {

        // Uses the first tag of the person list; the adapter is set in onHotPersons.
        HotPersonBean bean = (HotPersonBean) binding.tagflowLayout.getAdapter().getItem(0);
        selectHotPerson(bean);

        // The fixed shape id 2 and highlight position 0 are written separately, so the two can
        // differ from each other.
        currentRecord.shape_type = 2;
        huafuAdapter.setSelectedPosition(0);

        // Resets the grid and the request to the first style, then sets selectedStyle so that
        // startGenerate does not reuse an earlier popup choice.
        selectStyleAt(0);
        selectedStyle=styleAdapter.getItemOrNull(0);
        binding.choiseStyleSelected.setText(selectedStyle.name);  // 设置文本

        selectedTips.clear();
        tipsAdapter.notifyDataChanged();

        binding.imageAddRecommend.setVisibility(selectedTips.size() == 0 ? View.VISIBLE : View.GONE);
        binding.groupScrolltagAbout.setVisibility(selectedTips.size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onTips(TipsNewBean bean) {
        if(bean==null){
            return;
        }
        // Kept only for buildTipsRecord; a null result leaves any earlier default tip in place.
        this.defaultTip =bean;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Created only once, so a repeated lazyLoad keeps the choices made so far.
        if (currentRecord == null) {
            currentRecord = new HomeRecycleViewBean();
            currentRecord.from = 2;
        }

        presenter.loadRecordCount();
        presenter.loadHotPersons();
        presenter.loadPaintingModels();
        // Group 0 asks for the first batch of recommendations.
        presenter.loadRandomRecommend(0);
        presenter.loadTips();
        presenter.loadShapeList();
    }

    @Override
    public void onClick(@androidx.annotation.NonNull View v) {
        super.onClick(v);


        // The spinner starts before the request, and onRandomRecommend stops it.
        if (v.getId() == com.elvivan.aipaint.R.id.change_keys_image || v.getId() == com.elvivan.aipaint.R.id.change_keys_text) {
            startRotateAnimation();
            // 取当前推荐词的分组，0 表示默认
            int cate_id=0;
            if (personTips.size()!= 0) {
                // Takes the group of the first item in the current batch.
                cate_id = personTips.get(0).getGroup();
            }
            presenter.loadRandomRecommend(cate_id);
        } else if (v.getId() == com.elvivan.aipaint.R.id.txt_tips_clear) {
            selectedTips.clear();
            tipsAdapter.notifyDataChanged();

            binding.imageAddRecommend.setVisibility(selectedTips.size() == 0 ? View.VISIBLE : View.GONE);
            binding.groupScrolltagAbout.setVisibility(selectedTips.size() == 0 ? View.GONE : View.VISIBLE);
        }else if (v.getId() == com.elvivan.aipaint.R.id.txt_tips_add ||
                v.getId() == com.elvivan.aipaint.R.id.more_nice_keys ||
                v.getId() == com.elvivan.aipaint.R.id.image_add_recommend||
                v.getId() == com.elvivan.aipaint.R.id.txt_more_tips||
                v.getId() == com.elvivan.aipaint.R.id.image_more_tips
                ) {
            showRecommendPopup();
        }else if (v.getId() == com.elvivan.aipaint.R.id.txt_more_person || v.getId() == com.elvivan.aipaint.R.id.image_add) {
            showSamePersonPopup();
        }  else if (v.getId() == com.elvivan.aipaint.R.id.start_make) {
            startGenerate();
        }
    }


    @Override
    public void stickyMessageEventBusMain(@androidx.annotation.NonNull EventMessage message) {
        // Type 2 carries a record to apply; type 16 carries a style-only NeedJsonBean.
        if (message.getType() == 2) {
            applyRecord((HomeRecycleViewBean) message.getData());
        } else if (message.getType() == 16) {
            // Stored first, then applyRecord runs with whatever record is pending; if lists are
            // missing, both wait for the loading callbacks.
            pendingNeedJson = (NeedJsonBean) message.getData();

            applyRecord(pendingRecord);
        }
    }

    @Override
    protected boolean isEventBusEnabled() {
        // Enables the sticky event delivery that stickyMessageEventBusMain depends on.
        return true;
    }
}
