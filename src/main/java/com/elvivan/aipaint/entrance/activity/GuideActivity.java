/*
 * Shows an onboarding pager with one page per guide image and routes the user onward when it ends.
 * initView builds one item per image, labels each page's button, and wires the adapter's listener,
 * whose button clicks step through the pages. The last page's button or a link click calls
 * openNextScreen, which picks the VIP center or the main screen. Back presses do nothing, so the
 * guide can only be left through these actions.
 */
package com.elvivan.aipaint.entrance.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dylanc.tracker.Tracker;
import com.dylanc.tracker.TrackParams;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.ActivityGuideBinding;
import com.elvivan.aipaint.entrance.adapter.GuideAdapter;
import com.elvivan.module.common.bean.GuideIndexBean;
import com.elvivan.module.common.track.TrackEventKeys;
import com.elvivan.module.common.util.AppSettings;

import java.util.ArrayList;
import java.util.List;

import me.charity.core.base.activity.BaseBindingActivity;

import router.RouteNavigator;

@Route(path = "/app/entrance/GuideActivity")
public class GuideActivity extends BaseBindingActivity<ActivityGuideBinding> {
    private GuideAdapter adapter;

    /**
     * The array order sets the page order, and its length decides which position counts as the
     * last page.
     */
    private int[] guideImageIds = new int[] {R.mipmap.splash_guide_bg1, R.mipmap.splash_guide_bg2, R.mipmap.splash_guide_bg3, R.mipmap.splash_guide_bg4};

    @Override
    public boolean enableImmersionBar() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back is disabled while the guide is shown.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers page tracking before the views are built; the lambda tags the page as the
        // tutorial.
        Tracker.setPageTrackNode(this, TrackEventKeys.create(), properties -> addPageTrackParams(properties));
        initView();
    }

    private void openNextScreen() {
        if (AppSettings.isNewUid() && AppSettings.isNotVip()) { // 马上购买
            // The flag is cleared before navigating, so the purchase screen appears only on the
            // first exit; later exits fall through to the main screen.
            AppSettings.setNewUid(false);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isStartFromGuide", true);
            bundle.putString("orderFrom", "splash");
            RouteNavigator.navigate(this, "/mine/VIPCenterActivity", bundle, true);
        } else { // 直接进入首页
            RouteNavigator.navigate(this, "/app/entrance/MainActivity", null, true);
        }
    }

    private void initView() {
        List<GuideIndexBean> mDataList = new ArrayList<>();
        for(int i = 0; i < guideImageIds.length; i++) {
            GuideIndexBean item = new GuideIndexBean();
            item.center_image_id = guideImageIds[i];
            item.btn_text = "下一步";
            // With four images, only index 3 gets the finish label; indices 0 to 2 keep the
            // next-step label.
            if(i == guideImageIds.length -1) {
                item.btn_text = "完成";
            }
            mDataList.add(item);
        }

        adapter = new GuideAdapter();
        adapter.setActionListener(new GuideAdapter.GuideActionListener() {

            @Override
            public void onClick(int position) {
                // With four pages, a click at position 3 leaves the guide, while positions 0 to 2
                // move to position + 1.
                if(position == guideImageIds.length -1) {
                    openNextScreen();
                } else {
                    binding.viewPager.setCurrentItem(position + 1);
                }
            }

            @Override
            public void onLinkClick() {
                // Leaves at once from any page, skipping the pages that remain.
                openNextScreen();
            }

        });
        binding.viewPager.setAdapter(adapter);
        adapter.setList(mDataList);
    }

    private static void addPageTrackParams(TrackParams properties) {
        properties.put("page_name", "tutorial");
    }
}
