package com.elvivan.aipaint.guide;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.aipaint.databinding.ActivityGuidePageBinding;
import com.elvivan.aipaint.guide.adapter.CommonFragmentAdapter;
import com.elvivan.aipaint.view.SideViewPager;
import com.elvivan.module.common.util.AppSettings;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import guide.GuideIndicatorItem;
import router.RouteNavigator;

/**
 * 新版引导页：每页一张引导图，指示器、跳过、下一步；最后一页之后进入会员中心或首页
 */
@Route(path = "/guide/GuidePageActivity")
@AndroidEntryPoint
public class GuidePageActivity extends Hilt_GuidePageActivity<ActivityGuidePageBinding> {

    @Autowired(name = "guidePageList")
    ArrayList<GuideIndicatorItem> guidePageList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (guidePageList == null) {
            guidePageList = new ArrayList<>();
        }
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < guidePageList.size(); i++) {
            fragments.add((Fragment) ARouter.getInstance().build("/guide/GuidePagePictureFragment")
                    .withSerializable("guidePageBean", guidePageList.get(i))
                    .withInt("guidePosition", i)
                    .navigation());
        }
        mBinding.viewPager2.setAdapter(new CommonFragmentAdapter(getSupportFragmentManager(), fragments));

        CircleNavigator navigator = new CircleNavigator(this);
        navigator.setCircleCount(fragments.size());
        mBinding.magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager2);

        mBinding.viewPager2.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPageButton(position);
            }
        });
        mBinding.viewPager2.setOnSideListener(new SideViewPager.OnSideListener() {
            @Override
            public void onEndSwiped() {
                openNextScreen();
            }

            @Override
            public void onStartSwiped() {
            }
        });
        setOnClickListeners(mBinding.txtSkip, mBinding.shadowStart, mBinding.imageMakeSoon);
        showPageButton(0);
    }

    /**
     * 最后一页显示“马上制作”
     */
    private void showPageButton(int position) {
        boolean isLast = position >= guidePageList.size() - 1;
        if (!guidePageList.isEmpty()) {
            mBinding.shadowStart.setText(guidePageList.get(position).getButtonText());
        }
        mBinding.shadowStart.setVisibility(isLast ? View.GONE : View.VISIBLE);
        mBinding.imageMakeSoon.setVisibility(isLast ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.shadowStart) {
            mBinding.viewPager2.setCurrentItem(mBinding.viewPager2.getCurrentItem() + 1);
        } else if (v == mBinding.txtSkip || v == mBinding.imageMakeSoon) {
            openNextScreen();
        }
    }

    @Override
    public void onBackPressed() {
        // 引导页不响应返回键
    }

    private boolean navigated = false;

    /**
     * 非会员进入会员中心，会员进入首页
     */
    private void openNextScreen() {
        if (navigated) return;
        navigated = true;
        if (AppSettings.isShowSplashVipSwitch2() && !AppSettings.isVipUser()) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isStartFromGuide", true);
            bundle.putString("orderFrom", "guidance");
            RouteNavigator.navigate(this, "/mine/VIPCenterActivity", bundle, true);
        } else {
            RouteNavigator.navigate(this, "/app/entrance/MainActivity", null, true);
        }
    }
}
