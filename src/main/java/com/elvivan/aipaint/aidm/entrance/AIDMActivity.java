/*
 * The entry screen for making AI anime videos. onCreate sets up a horizontal style list and a
 * two-column grid of hot works, then asks the presenter for styles, works and free counts, which
 * return through showTopList, showArtList and showFreeNumber. The chosen style index and the last
 * free-count bean are kept in fields and read by makeVideo. makeVideo passes the video picked from
 * the gallery, a length limit and the style on to the clip screen. After a payment the free count
 * is loaded again, and the other view callbacks do nothing here.
 */
package com.elvivan.aipaint.aidm.entrance;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvivan.aipaint.databinding.ActivityAidmBinding;
import com.elvivan.module.common.bean.AIDMArtBean;
import com.elvivan.module.common.bean.AIDMConfigBean;
import com.elvivan.module.common.bean.AidmStyleBean;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.util.PictureSelectorUtil;
import com.elvivan.module.common.video.adapter.AIDMHotArtAdapter;
import com.elvivan.module.common.video.adapter.AidmModuleAdapter;
import com.elvivan.module.common.video.presenter.AIDMArtPresenter;

import contract.AIDMContract;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

import me.charity.core.aop.SingleClick;

import org.aspectj.lang.JoinPoint;

import router.RouteNavigator;

/**
 * AI动漫视频入口：选风格、看热门作品和剩余次数，选一段视频后进入剪辑页提交制作
 */
@Route(path = "/aidm/AIDMActivity")
@AndroidEntryPoint
public class AIDMActivity extends Hilt_AIDMActivity<ActivityAidmBinding, AIDMContract.AIDMView, AIDMArtPresenter>
        implements AIDMContract.AIDMView {

    @Inject
    AIDMHotArtAdapter mAIDMHotArtAdapter;

    private final AidmModuleAdapter styleAdapter = new AidmModuleAdapter();
    /**
     * This is an index into the style list and starts at 0, so the first style counts as chosen
     * once the list has loaded, even before any tap.
     */
    private int selectedStyle = 0;
    private FreeNumberBean freeNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("AI动漫视频");
        getBinding().styleRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        getBinding().styleRecyclerView.setAdapter(styleAdapter);
        styleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the index is stored here; the adapter is told separately so that it can draw
            // the selection.
            selectedStyle = position;
            styleAdapter.setSelectedPosition(position);
        });
        getBinding().hotRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        getBinding().hotRecyclerView.setAdapter(mAIDMHotArtAdapter);
        setOnClickListeners(getBinding().makeVideo);
        getPresenter().loadTopList();
        getPresenter().loadArtList();
        getPresenter().loadFreeNumber();
    }

    @Override
    public void onClick(View view) {
        if (view == getBinding().makeVideo) {
            makeVideo();
        }
    }

    /** 制作：按所选风格从相册选一段视频，进入剪辑页 */
    @SingleClick
    private void makeVideo() {
        // The body of makeVideo lives in the static aroundBody, which takes the activity as its
        // target; it is called here with a null JoinPoint.
        aroundBody(this, null);
    }

    static final void aroundBody(AIDMActivity target, JoinPoint joinPoint) {
        // This is null when no style exists at the index, for example before showTopList has
        // filled the list, and then the toast is shown instead of the picker.
        AidmStyleBean style = target.styleAdapter.getItemOrNull(target.selectedStyle);
        if (style == null) {
            target.showToast("请先选择风格");
            return;
        }
        PictureSelectorUtil.startSelectVideo(target, filePath -> {
            Bundle bundle = new Bundle();
            bundle.putString("videoPath", filePath);
            // The limit is max_second times 1,000,000, so 15 seconds becomes 15,000,000
            // (microseconds). The L suffix makes the product a long. The limit is 0 while no free
            // count has arrived.
            bundle.putLong("videoLimit", target.freeNumber == null ? 0L : target.freeNumber.max_second * 1000000L);
            bundle.putSerializable("style_bean", style);
            RouteNavigator.navigate(target, "/videoclip/VideoClipActivity", bundle, false);
        });
    }

    @Override
    public void showArtList(List<AIDMArtBean> list) {
        mAIDMHotArtAdapter.setList(list);
    }

    @Override
    public void showTopList(List<AidmStyleBean> list) {
        styleAdapter.setList(list);
    }

    @Override
    public void showFreeNumber(FreeNumberBean bean) {
        freeNumber = bean;
        // The bean is read without a null check, so the presenter has to pass a non-null one.
        getBinding().freeNumber.setText("剩余免费次数：" + bean.cartoon_num);
    }

    @Override
    public void showAidmConfig(AIDMConfigBean bean) {
    }

    @Override
    public void showUserInfo(UserInfoBean bean) {
    }

    @Override
    public void onPayResult(int result) {
    }

    @Override
    public void showIntegralList(List<IntegralPriceBean> list) {
    }

    @Override
    public void onPaySuccess() {
        // Reloading after a payment keeps both the shown count and the limit that makeVideo reads
        // up to date.
        getPresenter().loadFreeNumber();
    }
}
