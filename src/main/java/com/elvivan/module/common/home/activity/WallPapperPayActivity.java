/*
 * Paywall screen that shows a wallpaper image behind buttons to close it or open the VIP center.
 * onCreate finishes at once with a toast when no image URL arrived. onResume finishes it whenever
 * the user is VIP, so coming back from the VIP center as a member closes it.
 */
package com.elvivan.module.common.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.Toaster;
import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.ActivityWallpapperBinding;
import com.elvivan.module.common.home.presenter.HomePresenter;
import com.elvivan.module.common.util.AppSettings;

import contract.WallpaperPayContract;

import dagger.hilt.android.AndroidEntryPoint;

import me.charity.core.GlideApp;

import router.RouteNavigator;

@Route(
   path = "/art/WallPapperPayActivity"
)
@AndroidEntryPoint
public class WallPapperPayActivity extends Hilt_WallPapperPayActivity<ActivityWallpapperBinding, WallpaperPayContract.IView, HomePresenter> implements WallpaperPayContract.IView {
   /**
    * Filled from the launch extras; stays null when the key is absent.
    */
   @Autowired(
      name = "imageUrl"
   )
   String mImageUrl;

   private void initView() {
      // Glide loads the image asynchronously and binds its request to this activity's lifecycle.
      GlideApp.with(this).load(this.mImageUrl).into(((ActivityWallpapperBinding)this.mBinding).bgImage);
      this.setOnClickListeners(((ActivityWallpapperBinding)this.mBinding).finishBtn, ((ActivityWallpapperBinding)this.mBinding).gotoVIP);
   }

   public boolean isImmersionBarEnabled() {
      return true;
   }

   public void onClick(View view) {
      int id = view.getId();
      if (id == R.id.finish_btn) {
         this.finish();
      } else if (id == R.id.gotoVIP) {
         Bundle bundle = new Bundle();
         // The VIP center gets orderFrom set to wall_pay; this screen stays underneath until
         // onResume sees VIP status.
         bundle.putString("orderFrom", "wall_pay");
         RouteNavigator.navigate(this, "/mine/VIPCenterActivity", bundle,false);
      }

   }

   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // TextUtils.isEmpty is true for both null and "", so either case closes the screen before
      // initView runs.
      if (TextUtils.isEmpty(this.mImageUrl)) {
         Toaster.show("数据异常，请稍后再试");
         this.finish();
      } else {
         this.initView();
      }
   }

   public void onResume() {
      super.onResume();
      // Checked on every resume, including the first after onCreate, so a user who is already VIP
      // never stays on this screen.
      if (AppSettings.isVip()) {
         this.finish();
      }

   }
}
