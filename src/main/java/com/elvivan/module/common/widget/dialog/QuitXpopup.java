/*
 * Exit confirmation dialog that titles itself with the app name and lets the user cancel or
 * confirm. When the quit-ad setting is on, it also loads a feed ad into its ad container. It must
 * be built with a FragmentActivity, whose lifecycle is given to the ad loader. reportError is a
 * separate fire-and-forget upload gated by its own setting.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.elvivan.gromore.util.GromoreAdLoader;
import com.elvivan.module.common.databinding.AdMessageBoxBinding;
import com.elvivan.module.common.util.AppSettings;
import com.lxj.xpopup.core.CenterPopupView;

import me.charity.core.R;
import me.charity.core.ex.ResourceExtensionsKt;

import rxhttp.wrapper.param.RxHttp;

/**
 * 退出弹框
 */
public class QuitXpopup extends CenterPopupView {

    private QuitListener listener;
    private FragmentActivity activity;
    private AdMessageBoxBinding binding;





    public QuitXpopup(@NonNull Context context) {
        super(context);
        // The cast throws ClassCastException if the context is not a FragmentActivity, for example
        // an application context.
        activity = (FragmentActivity) context;
    }

    @Override
    protected int getImplLayoutId() {
        // The name is fully qualified because the imported R is the core module's, which is used
        // here only for the ad width dimension.
        return com.elvivan.module.common.R.layout.ad_message_box;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        binding = AdMessageBoxBinding.bind(getPopupImplView());
        binding.xpopupTitle.setText("退出"+ StringUtils.getString(com.elvivan.module.res.R.string.build_app_name));

        // Cancel only dismisses; no listener method is called on this path.
        binding.xpopupCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
             dismiss();
            }
        });
        binding.xpopupSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(listener != null) {
                    listener.onConfirm();
                }
            }
        });

        showQuitAdIfNeeded();
    }

    //是否需要显示退出广告
    private void showQuitAdIfNeeded() {
        LogUtils.e("当前是否弹出退出广告", AppSettings.isQuitAdEnabled() + "=======");
        if(AppSettings.isQuitAdEnabled()) {
            Lifecycle lifecycle = activity.getLifecycle();
            // The ad's width is the dp_304 dimension converted to pixels, and loading is tied to
            // the activity lifecycle.
            GromoreAdLoader.loadFeedAd(lifecycle, activity, binding.adContainerView, ResourceExtensionsKt.getDimensionPixelSize2(activity, R.dimen.dp_304), 0);
        }
    }

    public void setListener(QuitListener listener) {
        this.listener = listener;
    }

    //上报错误
    public void reportError(String code, String data) {

        if (!AppSettings.isErrorReportEnabled()) {
            return;
        }
        // The response body is ignored and a failed request only logs its message, so callers get
        // no result either way.
        RxHttp.postForm("/index/painting/put_error")
                .add("error_code", code)
                .add("error_data", data)
                .asString()
                .subscribe(s -> {
                }, throwable -> LogUtils.e("上报错误失败", throwable.getMessage()));

    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    public interface QuitListener {

        void onConfirm();
        void onCancel();
    }
}
