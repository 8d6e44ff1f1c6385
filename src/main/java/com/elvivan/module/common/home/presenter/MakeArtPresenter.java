/*
 * Presenter for an art-making screen that loads styles, artists, tips, a random prompt, member and
 * usage info from server endpoints and hands each result to the matching view callback. Each load
 * method builds an RxHttp request, parses the response into a bean, list or string, and subscribes
 * with a success handler and an error handler. Both handlers call the same view method, and the
 * error handler passes null, so the view must treat null as failure. Only loadShowFile,
 * loadRandomTip and the reference-image upload show a loading indicator, and their handlers hide
 * it on both success and failure.
 */
package com.elvivan.module.common.home.presenter;

import contract.MakeArtContract;

import com.blankj.utilcode.util.FileUtils;
import com.hjq.toast.Toaster;
import com.elvivan.module.common.bean.ArtistBean;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.RandomTipBean;
import com.elvivan.module.common.bean.StyleBean;
import com.elvivan.module.common.bean.TipsBean;
import com.elvivan.module.common.bean.UnLockPopWindowBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.util.OssUploader;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

/**
 * Every public method calls getView() straight away or in a callback, so a view must be attached
 * before any load is started and while replies can still arrive.
 */
public class MakeArtPresenter extends BasePresenter<MakeArtContract.View> implements MakeArtContract.Presenter {
   @Inject
   public MakeArtPresenter() {
   }

   /**
    * Hides the loading indicator shown by loadRandomTip before reporting failure, so the spinner
    * does not stay up on error.
    */
   private void handleRandomTipError(Throwable e) throws Throwable {
      this.getView().hideLoading();
      this.getView().onRandomTipResult(null);
   }

   /**
    * No hideLoading here because loadCommonInfo never shows one; failure reaches the view as a
    * null bean through the success callback.
    */
   private void handleFreeNumberError(Throwable e) throws Throwable {
      this.getView().onCommonInfoResult(null);
   }

   /**
    * The requested type is passed back with the bean so the view can tell which request this reply
    * answers.
    */
   private void onShowFileLoaded(int type, UnLockPopWindowBean bean) throws Throwable {
      this.getView().hideLoading();
      this.getView().onShowFileResult(bean, type);
   }

   private void onTipsLoaded(List list) throws Throwable {
      this.getView().onTipsListResult(list);
   }

   private void onCommonInfoLoaded(FreeNumberBean bean) throws Throwable {
      this.getView().onCommonInfoResult(bean);
   }

   private void onRandomTipLoaded(RandomTipBean bean) throws Throwable {
      this.getView().hideLoading();
      this.getView().onRandomTipResult(bean);
   }

   private void onStylesLoaded(List list) throws Throwable {
      this.getView().onStylesResult(list);
   }

   private void onArtistsLoaded(List list) throws Throwable {
      this.getView().onArtistsResult(list);
   }

   private void onTipsTextError(Throwable e) throws Throwable {
      this.getView().onTipsTextResult(null);
   }

   private void onTipsError(Throwable e) throws Throwable {
      this.getView().onTipsListResult(null);
   }

   private void onMemberError(Throwable e) throws Throwable {
      this.getView().onMemberInfoResult(null);
   }

   private void onArtistsError(Throwable e) throws Throwable {
      this.getView().onArtistsResult(null);
   }

   /**
    * Mirrors onShowFileLoaded: hides the loading indicator and reports null with the same type, so
    * one view callback handles both outcomes.
    */
   private void onShowFileError(int type, Throwable e) throws Throwable {
      this.getView().hideLoading();
      this.getView().onShowFileResult(null, type);
   }

   private void onStylesError(Throwable e) throws Throwable {
      this.getView().onStylesResult(null);
   }

   private void onMemberLoaded(UserInfoBean bean) throws Throwable {
      this.getView().onMemberInfoResult(bean);
   }

   private void onTipsTextLoaded(String text) throws Throwable {
      this.getView().onTipsTextResult(text);
   }

   @Override
   public void loadStyles() {
      MakeArtPresenter presenter = this;
      // RxLife.toMain delivers results on the main thread and ties the subscription to the view's
      // lifecycle owner, so handlers can touch the view directly.
      RxHttp.postForm("/index/painting_new/getPaintingModels").asResponseList(StyleBean.class).to(RxLife.toMain(this.getView().getLifecycleOwner())).subscribe(list -> presenter.onStylesLoaded(list), e -> presenter.onStylesError(e));
   }

   @Override
   public void loadShowFile(int type) {
      // Shown before the request and hidden in both onShowFileLoaded and onShowFileError.
      this.getView().showLoading("");
      MakeArtPresenter presenter = this;
      // The type is sent as a form field and captured by both lambdas, so the view gets the same
      // value back on success or error.
      RxHttp.postForm("/index/Painting/get_show_file").add("type", type).asResponse(UnLockPopWindowBean.class).to(RxLife.toMain(this.getView().getLifecycleOwner())).subscribe(bean -> presenter.onShowFileLoaded(type, bean), e -> presenter.onShowFileError(type, e));
   }

   @Override
   public void loadArtists() {
      MakeArtPresenter presenter = this;
      RxHttp.postForm("/index/painting/getArtistList").asResponseList(ArtistBean.class).to(RxLife.toMain(this.getView().getLifecycleOwner())).subscribe(list -> presenter.onArtistsLoaded(list), e -> presenter.onArtistsError(e));
   }

   @Override
   public void loadCommonInfo() {
      MakeArtPresenter presenter = this;
      // Errors go to handleFreeNumberError, which reports null to onCommonInfoResult.
      RxHttp.postForm("/index/Painting/get_common_info").asResponse(FreeNumberBean.class).to(RxLife.toMain(this.getView().getLifecycleOwner())).subscribe(bean -> presenter.onCommonInfoLoaded(bean), e -> presenter.handleFreeNumberError(e));
   }

   @Override
   public void uploadReferenceImage(final String imagePath) {
      // When the file is missing the method only shows a toast: no loading is shown and
      // onReferenceImageUploaded is not called.
      if (!FileUtils.isFileExists(imagePath)) {
         Toaster.show("参考图片素材有误，请确认后重新上传");
      } else {
         // The uploader's result callbacks are posted to the UI thread before touching the view.
         OssUploader.getInstance().uploadAsync(imagePath, new OssUploader.UrlUploadCallback() {
            @Override
            public void onFailed(String message) {
               com.blankj.utilcode.util.ThreadUtils.runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                     MakeArtPresenter.this.getView().hideLoading();
                     Toaster.show("参考图片上传失败，请稍后重试");
                     // Null for both URL and path tells the view the upload failed.
                     MakeArtPresenter.this.getView().onReferenceImageUploaded(null, null);
                  }
               });
            }

            // Progress is ignored; the view only sees the loading indicator raised in onStart.
            @Override
            public void onProgress(long currentSize, long totalSize) {
            }

            @Override
            public void onStart() {
               // The loading indicator shown here is hidden in both onFailed and onSuccess.
               MakeArtPresenter.this.getView().showLoading("");
            }

            @Override
            public void onSuccess(final String url) {
               com.blankj.utilcode.util.ThreadUtils.runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                     MakeArtPresenter.this.getView().hideLoading();
                     // Passes the uploaded file's URL together with the local path it came from,
                     // so the view has both.
                     MakeArtPresenter.this.getView().onReferenceImageUploaded(url, imagePath);
                  }
               });
            }
         });
      }

   }

   @Override
   public void loadRandomTip(int id) {
      this.getView().showLoading("");
      MakeArtPresenter presenter = this;
      // The id is sent as a form field; the loading shown above is hidden by both
      // onRandomTipLoaded and handleRandomTipError.
      RxHttp.postForm("/index/painting_new/getRandPromot").add("id", id).asResponse(RandomTipBean.class).to(RxLife.toMain(this.getView().getLifecycleOwner())).subscribe(bean -> presenter.onRandomTipLoaded(bean), e -> presenter.handleRandomTipError(e));
   }

   @Override
   public void loadMemberInfo() {
      MakeArtPresenter presenter = this;
      // A GET with no parameters and no loading indicator; failure reaches onMemberInfoResult as
      // null.
      RxHttp.get("/index/member/getMemberSpecial").asResponse(UserInfoBean.class).to(RxLife.toMain(this.getView().getLifecycleOwner())).subscribe(bean -> presenter.onMemberLoaded(bean), e -> presenter.onMemberError(e));
   }

   @Override
   public void loadTipsText() {
      MakeArtPresenter presenter = this;
      // The response body is parsed as a plain String rather than a bean.
      RxHttp.get("/index/Painting/get_tips_text").asResponse(String.class).to(RxLife.toMain(this.getView().getLifecycleOwner())).subscribe(text -> presenter.onTipsTextLoaded(text), e -> presenter.onTipsTextError(e));
   }

   @Override
   public void loadTipsList() {
      MakeArtPresenter presenter = this;
      // is_rand is always sent as 1; the list, or null on error, goes to onTipsListResult.
      RxHttp.postForm("/index/Painting/getTipsList").add("is_rand", 1).asResponseList(TipsBean.class).to(RxLife.toMain(this.getView().getLifecycleOwner())).subscribe(list -> presenter.onTipsLoaded(list), e -> presenter.onTipsError(e));
   }
}
