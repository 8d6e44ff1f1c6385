/*
 * Shows one original photo beside three generated variants and runs the unlock, pay and generate
 * flow for each variant slot. Slots are numbered 2 to 4; slot n uses list index n-1 and the views
 * with suffix n-1, while index 0 holds the source image. A click or onResume goes to startMaking,
 * which checks login, an in-progress job, an existing result and unlock state. Depending on those
 * checks it opens a result page, asks the user to unlock or pay, or starts MakeHeaderImageService.
 * The presenter's callbacks and the success or failure notifications then update the bean, the
 * isMaking flag, the shared AppSettings making status and the slot views.
 */
package com.elvivan.module.common.quadratic.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.toast.Toaster;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.MakeHeaderImageBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.databinding.ActivityHeaderimageMakingBinding;
import com.elvivan.module.common.quadratic.presenter.PaymentPresenter;
import com.elvivan.module.common.service.MakeHeaderImageService;
import com.elvivan.module.common.util.AppSettings;
import com.elvivan.module.common.widget.dialog.ImmersiveUnlockTipsXpopup;
import com.elvivan.module.common.widget.dialog.IntegralXpopup;
import com.lxj.xpopup.XPopup;
import router.RouteNavigator;
import contract.PaymentContract.MakeHeaderImageView;
import me.charity.core.GlideApp;
import imaging.BitmapProcessor;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/art/MakingHeaderImageActivity")
@AndroidEntryPoint
public class MakingHeaderImageActivity extends Hilt_MakingHeaderImageActivity<ActivityHeaderimageMakingBinding, MakeHeaderImageView, PaymentPresenter> implements MakeHeaderImageView {

    /**
     * Filled by the generated ARouter injector from the "data" extra; onCreate finishes the
     * activity if it is still null.
     */
    @Autowired(name = "data")
    MakeHeaderImageBean mMakeHeaderImageBean;

    /**
     * Slot number from 2 to 4 of the job most recently started. The default 2 makes onResume start
     * slot 2 automatically when it has no image yet.
     */
    private int makingPosition = 2;
    /**
     * Stays true from a job's start until a success or failure notification that matches this
     * bean's uniqid. While true, it blocks starting another job from this screen.
     */
    private boolean isMaking = false;

    /**
     * Created lazily on first use and reused, so its listener is set only once. showUnlockResult
     * dismisses it.
     */
    private ImmersiveUnlockTipsXpopup unlockTipsPopup;

    /**
     * Created lazily and reused like unlockTipsPopup. onPaySuccess dismisses it.
     */
    private IntegralXpopup integralPopup;

    @Override
    public boolean enableImmersionBar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets FLAG_SECURE only when privacy is not agreed and debug mode is off, which blocks
        // screenshots and screen recording.
        if(!AppSettings.isPrivacyAgreed() && !AppSettings.isDebugMode()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        // Every later step indexes this bean's list, so a missing extra ends the screen here.
        if(mMakeHeaderImageBean == null) {
            Toaster.show("数据异常");
            finish();
            return;
        }

        // This must run before initView, because loadImages and loadUnlockedImages read indexes 0
        // to 3 directly.
        fillPaintPositions();

        initView();
    }

    // Adds empty items for missing positions 1..4 and sorts the list by position.
    private void fillPaintPositions() {
        int positionSize = mMakeHeaderImageBean.paintimage_pixiv_info.size();
        List<Integer> positions = new LinkedList<>();
        for (MakeHeaderImageBean.MakeHeaderImageItemBean bean : mMakeHeaderImageBean.paintimage_pixiv_info) {
            positions.add(bean.position);
        }
        // Example: with positions 1 and 3 present, size 2 is below 4, so items for 2 and 4 are
        // added and the sort orders them 1, 2, 3, 4. A list that already has four or more items is
        // only sorted.
        if(positionSize < 4) {
            for (int i = 0; i < 4; i++) {
                if(!positions.contains(i + 1)) {
                    MakeHeaderImageBean.MakeHeaderImageItemBean bean = new MakeHeaderImageBean.MakeHeaderImageItemBean();
                    bean.position = i + 1;
                    mMakeHeaderImageBean.paintimage_pixiv_info.add(bean);
                }
            }
        }
        Collections.sort(mMakeHeaderImageBean.paintimage_pixiv_info, new Comparator<MakeHeaderImageBean.MakeHeaderImageItemBean>() {
            @Override
            public int compare(MakeHeaderImageBean.MakeHeaderImageItemBean o1, MakeHeaderImageBean.MakeHeaderImageItemBean o2) {
                return o1.position - o2.position;
            }
        });
    }

    private void initView() {
        // image0 gets a listener, but onClick has no branch for it.
        setClickListeners(binding.close, binding.image0, binding.image1, binding.image2, binding.image3, binding.moreModule);

        loadImages();

        // The result arrives in showMember, which saves the user info.
        presenter.loadMember();
    }

    private void loadImages() {
        // Loads the index-0 image as a Bitmap into image0 and uses it to fill the three result
        // slots.
        GlideApp.with(this).asBitmap()
                .load(mMakeHeaderImageBean.paintimage_pixiv_info.get(0).image)
                .into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                     binding.image0.setImageBitmap(resource);

                     // A single processed copy is the placeholder for all three slots until their
                     // real results load.
                     Bitmap bitmap = BitmapProcessor.with(MakingHeaderImageActivity.this).process(resource);
                     binding.image1.setImageBitmap(bitmap);
                     binding.image2.setImageBitmap(bitmap);
                     binding.image3.setImageBitmap(bitmap);
                     // This runs only after the source bitmap is ready, so real results replace
                     // the placeholder and are not overwritten by it.
                     loadUnlockedImages();
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
        });
        // Loads the same progress animation into each slot's progress view. Visibility decides
        // which ones show.
        GlideApp.with(this).load(R.mipmap.makingheaderimage_ic_progress).into(binding.progress1);
        GlideApp.with(this).load(R.mipmap.makingheaderimage_ic_progress).into(binding.progress2);
        GlideApp.with(this).load(R.mipmap.makingheaderimage_ic_progress).into(binding.progress3);
    }

    /**
     * Only runs for logged-in users. Slot 2 loads whenever it has an image, but slots 3 and 4 must
     * also have is_unlock == 1.
     */
    private void loadUnlockedImages() {
        if(AppSettings.isLogin()) {
            if(!TextUtils.isEmpty(mMakeHeaderImageBean.paintimage_pixiv_info.get(1).image)) {
                loadResultImage(2, mMakeHeaderImageBean.paintimage_pixiv_info.get(1).image);
            }

            if(mMakeHeaderImageBean.paintimage_pixiv_info.get(2).is_unlock == 1) {
                if(!TextUtils.isEmpty(mMakeHeaderImageBean.paintimage_pixiv_info.get(2).image)) {
                    loadResultImage(3, mMakeHeaderImageBean.paintimage_pixiv_info.get(2).image);
                } else {
                    setProgressVisibility(3, View.GONE);
                    setOverlayVisibility(3, View.GONE);
                    setStatusText(3, "制作失败，请重试", View.VISIBLE);
                }
            }

            if(mMakeHeaderImageBean.paintimage_pixiv_info.get(3).is_unlock == 1) {
                if(!TextUtils.isEmpty(mMakeHeaderImageBean.paintimage_pixiv_info.get(3).image)) {
                    loadResultImage(4, mMakeHeaderImageBean.paintimage_pixiv_info.get(3).image);
                } else {
                    setProgressVisibility(4, View.GONE);
                    setOverlayVisibility(4, View.GONE);
                    setStatusText(4, "制作失败，请重试", View.VISIBLE);
                }
            }
        }
    }

    /**
     * Clears a slot's status text, spinner, overlay and cover view, then loads url into that
     * slot's image. Any selected outside 2 to 4 only reaches the three helpers, which ignore it as
     * well.
     */
    private void loadResultImage(int selected, String url) {
        setStatusText(selected, "", View.GONE);
        setProgressVisibility(selected, View.GONE);
        setOverlayVisibility(selected, View.GONE);
        switch (selected) {
            case 2:
                GlideApp.with(this)
                        .load(url)
                        .into(binding.image1);
                binding.coverView1.setVisibility(View.GONE);
                break;
            case 3:
                GlideApp.with(this)
                        .load(url)
                        .into(binding.image2);
                binding.coverView2.setVisibility(View.GONE);
                break;
            case 4:
                GlideApp.with(this)
                        .load(url)
                        .into(binding.image3);
                binding.coverView3.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void showMember(UserInfoBean userInfoBean) {
        AppSettings.saveUserInfo(true, userInfoBean);
    }

    @Override
    public void showIntegralPrices(List<IntegralPriceBean> priceBeanList) {
        // A null or empty price list gets a toast and no dialog.
        if(priceBeanList == null || priceBeanList.size() == 0 ) {
            Toaster.show("数据异常");
            return;
        }
        showIntegralDialog(priceBeanList);
    }

    @Override
    public void onPaySuccess() {
        if (integralPopup != null) {
            integralPopup.dismiss();
        }
        // Refreshes the common info after payment; showCommonInfo stores it.
        presenter.loadCommonInfo();
        Toaster.show("支付成功");
    }

    @Override
    public void showUnlockResult(int selected, boolean success) {
        if(success) {
            Toaster.show("解锁成功");
            // Marks the slot unlocked before startMaking runs, so that call passes the is_unlock
            // check and does not reopen the unlock dialog.
            mMakeHeaderImageBean.paintimage_pixiv_info.get(selected - 1).is_unlock = 1;
            // Deducts the unlock cost from the locally stored balance instead of reloading it.
            AppSettings.setUserIntegral(AppSettings.getUserIntegral2() - AppSettings.getUnlockIntegral());
            if (unlockTipsPopup != null) {
                unlockTipsPopup.dismiss();
            }
            startMaking(selected);
        } else {
            Toaster.show("解锁失败");
        }
    }

    @Override
    public void showCommonInfo(FreeNumberBean freeNumberBean) {
        AppSettings.saveFreeNumber(freeNumberBean);
    }

    @Override
    public void onClick(View v) {
        // image_1, image_2 and image_3 map to slots 2, 3 and 4, offset by one from their view
        // names.
        if(v.getId() == R.id.close) {
            finish();
        } else if(v.getId() == R.id.more_module) {
            // Guests are sent to the VIP center instead of the main screen tab.
            if(!AppSettings.isLogin()) {
                openVipCenter();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("select_tab", 5);
            RouteNavigator.navigate(this, "/app/entrance/MainActivity", bundle, true);
        } else if(v.getId() == R.id.image_1) {
            startMaking(2);
        } else if(v.getId() == R.id.image_2) {
            startMaking(3);
        } else if(v.getId() == R.id.image_3) {
            startMaking(4);
        }
    }

    private void startMaking(int selected) {
        if(!AppSettings.isLogin()) {
            openVipCenter();
            return;
        }

        if(isMaking) {
            Toaster.show("正在制作中，请稍后");
            return;
        }
        // selected is 2 to 4 here, so this reads list index 1 to 3.
        MakeHeaderImageBean.MakeHeaderImageItemBean imageItemBean = mMakeHeaderImageBean.paintimage_pixiv_info.get(selected - 1);

        // A slot that already has a result opens the result page. Nothing further is generated for
        // it.
        if(!TextUtils.isEmpty(imageItemBean.image)) {
            openResultPage(imageItemBean.image);
        } else {
            // A shared making status of 0 or 1 blocks a new job, even one started from another
            // screen. Both notification handlers below reset it to 4.
            if(AppSettings.getMakingStatus() == 1 || AppSettings.getMakingStatus() == 0) {
                Toaster.show("您的其他画作正在生成，请稍后尝试。");
                return;
            }

            // A locked slot goes to the unlock or recharge flow. After a successful unlock,
            // showUnlockResult calls back into this method.
            if(imageItemBean.is_unlock != 1) {
                showUnlockOrCharge(selected);
                return;
            }
            // The flag, the position and the bean's making_position must be set before the service
            // starts, because the service receives the bean and the notifications are checked
            // against these values.
            isMaking = true;
            makingPosition = selected;
            mMakeHeaderImageBean.making_position = makingPosition;
            showMakingState(selected);
            MakeHeaderImageService.start(this, mMakeHeaderImageBean);
        }
    }

    /**
     * Shows the spinner and hides the status text and overlay for a slot that is generating.
     */
    public void showMakingState(int selected) {
        setProgressVisibility(selected, View.VISIBLE);
        setStatusText(selected, "", View.GONE);
        setOverlayVisibility(selected, View.GONE);
    }

    /**
     * Each of these three setters maps slots 2, 3 and 4 to the views suffixed 1, 2 and 3, and
     * ignores any other value.
     */
    private void setProgressVisibility(int selected, int visibility) {
        switch (selected) {
            case 2:
                binding.progress1.setVisibility(visibility);
                break;
            case 3:
                binding.progress2.setVisibility(visibility);
                break;
            case 4:
                binding.progress3.setVisibility(visibility);
                break;
        }
    }

    /**
     * Sets the visibility and the text together, so a hidden label is also cleared when it is
     * passed "".
     */
    private void setStatusText(int selected, String status, int visibility) {
        switch (selected) {
            case 2:
                binding.desc1.setVisibility(visibility);
                binding.desc1.setText(status);
                break;
            case 3:
                binding.desc2.setVisibility(visibility);
                binding.desc2.setText(status);
                break;
            case 4:
                binding.desc3.setVisibility(visibility);
                binding.desc3.setText(status);
                break;
        }
    }

    private void setOverlayVisibility(int selected, int visibility) {
        switch (selected) {
            case 2:
                binding.vipImage1.setVisibility(visibility);
                break;
            case 3:
                binding.vipImage2.setVisibility(visibility);
                break;
            case 4:
                binding.vipImage3.setVisibility(visibility);
                break;
        }
    }

    /**
     * The "orderFrom" extra marks that the VIP center was opened from this screen.
     */
    private void openVipCenter() {
        Bundle bundle = new Bundle();
        bundle.putString("orderFrom", "headimage");
        RouteNavigator.navigate(this, "/mine/VIPCenterActivity", bundle, false);
    }

    private void openResultPage(String imageUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("image_url", imageUrl);
        RouteNavigator.navigate(this, "/art/MakeHeaderImageResultActivity", bundle, false);
    }

    private void showIntegralDialog(List<IntegralPriceBean> priceList) {
        // This toast shows every time the dialog opens, because the dialog is only reached when
        // the balance is below the unlock cost.
        Toaster.show("您当前点数不足，请先充值");
        if (integralPopup == null) {
            integralPopup = new IntegralXpopup(this);
            integralPopup.setListener(new IntegralXpopup.PayListener() {
                @Override
                public void onPayRequested(IntegralPriceBean priceBean, int payType) {
                    // payType 1 creates a WeChat order, and any other value creates an Alipay
                    // order.
                    if (payType == 1) {
                        presenter.createWechatIntegralOrder(priceBean.id, priceBean.amount);
                    } else {
                        presenter.createAlipayIntegralOrder(priceBean.id, priceBean.amount);
                    }
                }
            });
        }
        // The price list is replaced on each call, so a reused popup shows current prices.
        integralPopup.setData(priceList);
        new XPopup.Builder(this)
                .asCustom(integralPopup).show();
    }

    private void showUnlockOrCharge(int selected) {
        // Example: with a balance of 10 and a cost of 10, the user is offered the unlock. With a
        // balance of 9, prices are loaded instead, and showIntegralPrices then opens the recharge
        // dialog.
        if (AppSettings.getUserIntegral2() >= AppSettings.getUnlockIntegral()) {
            showUnlockTips(selected);
        } else {
            presenter.loadIntegralPrices();
        }
    }

    private void showUnlockTips(int selected) {
        if(unlockTipsPopup == null) {
            unlockTipsPopup = new ImmersiveUnlockTipsXpopup(this);
            unlockTipsPopup.setListener(new ImmersiveUnlockTipsXpopup.UnlockListener() {
                @Override
                public void onUnlock(String uniqid, int selected) {
                    // The selected passed in by the popup's callback is the one given to
                    // setUnlockInfo, so the unlock result maps back to the same slot.
                    presenter.unlockImage(selected, uniqid);
                }
            });
        }
        unlockTipsPopup.setUnlockInfo(AppSettings.getUnlockIntegral(), mMakeHeaderImageBean.uniqid, selected);
        // Back is disabled, so the dialog closes through its own controls or through
        // showUnlockResult.
        new XPopup.Builder(this)
                .dismissOnBackPressed(Boolean.FALSE)
                .asCustom(unlockTipsPopup).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(AppSettings.isLogin()) {
            // On the first resume after login, slot 2 starts automatically when it has no result
            // and nothing is running. Once a job has finished and changed makingPosition, or slot
            // 2 has an image, this is skipped.
            if (makingPosition == 2 && !isMaking && TextUtils.isEmpty(mMakeHeaderImageBean.paintimage_pixiv_info.get(1).image)) {
                // When another job is running, the whole screen closes, not just this request.
                if (AppSettings.getMakingStatus() == 1 || AppSettings.getMakingStatus() == 0) {
                    Toaster.show("您的其他画作正在生成，请稍后尝试。");
                    finish();
                    return;
                } else {
                    isMaking = true;
                    showMakingState(makingPosition);
                    mMakeHeaderImageBean.making_position = makingPosition;
                    // Slot 2 is treated as unlocked without the unlock flow, so generating it
                    // costs nothing.
                    mMakeHeaderImageBean.paintimage_pixiv_info.get(1).is_unlock = 1;
                    MakeHeaderImageService.start(this, mMakeHeaderImageBean);
                }
            }

            // Reapplies the unlock prompt on every resume for slots that are still locked.
            if(mMakeHeaderImageBean.paintimage_pixiv_info.get(2).is_unlock != 1) {
                binding.desc2.setText("点击解锁，查看效果");
            }
            if(mMakeHeaderImageBean.paintimage_pixiv_info.get(3).is_unlock != 1) {
                binding.desc3.setText("点击解锁，查看效果");
            }
        }
    }

    @Override
    public void showSuccessNotify() {
        // Handles only a type 2 notification whose bean has this screen's uniqid; everything else
        // goes to the base class.
        if (type == 2 && headerImageBean.uniqid.equals(mMakeHeaderImageBean.uniqid)) {
            AppSettings.setMakingStatus(4);
            isMaking = false;
            // Takes the bean from the notification as the new state, so later lookups read its
            // images and its making_position.
            mMakeHeaderImageBean = headerImageBean;
            makingPosition = headerImageBean.making_position;
            loadResultImage(makingPosition, headerImageBean.paintimage_pixiv_info.get(makingPosition - 1).image);
        } else {
            super.showSuccessNotify();
        }
    }

    @Override
    public void showFailureNotify() {
        // Like success, only a matching type 2 notification is handled here. The failed slot shows
        // the retry text, which, since its image is still empty, makes a tap run startMaking
        // again.
        if (type == 2 && headerImageBean.uniqid.equals(mMakeHeaderImageBean.uniqid)) {
            AppSettings.setMakingStatus(4);
            isMaking = false;
            Toaster.show("制作失败");
            setProgressVisibility(makingPosition, View.GONE);
            setStatusText(makingPosition, "制作失败，请重试", View.VISIBLE);
        } else {
            super.showFailureNotify();
        }
    }

}
