/*
 * Centered loading popup that shows an optional title and either a spinner or a progress bar.
 * setTitleText and setStyle store their value, call updateViews and return this for chaining.
 * updateViews posts the visibility work to the view's queue. onCreate looks up the child views and
 * calls updateViews again, so values set before the layout exists are applied once it does.
 */
package me.charity.core.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import me.charity.core.R;

public class LoadingPopupForPaintView extends CenterPopupView {

    private CharSequence title;
    private View progressBarView, spinnerView;
    private LoadingPopupView.Style style = LoadingPopupView.Style.Spinner;
    private TextView titleView;

    public enum LoadingStyle {
        Spinner, ProgressBar
    }

    /**
     * impId is stored into the inherited bindLayoutId field, which getImplLayoutId and onCreate both
     * check; 0 selects the built-in layout.
     */
    public LoadingPopupForPaintView(@NonNull Context context, int impId) {
        super(context);
        this.bindLayoutId = impId;
        addInnerContent();
    }

    public LoadingPopupForPaintView setTitleText(CharSequence title) {
        this.title = title;
        updateViews();
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId == 0 ? R.layout._xpopup_center_impl_loading_paint : bindLayoutId;
    }

    public LoadingPopupForPaintView setStyle(LoadingPopupView.Style style) {
        this.style = style;
        updateViews();
        return this;
    }

    protected void updateViews() {
        post(new Runnable() {
            @Override
            public void run() {
                // A null or empty title hides the title view. titleView may still be null if the
                // layout lacks tv_title, hence the check before setText.
                if (title == null || title.length() == 0) {
                    XPopupUtils.setVisible(titleView, false);
                } else {
                    XPopupUtils.setVisible(titleView, true);
                    if (titleView != null) {
                        titleView.setText(title);
                    }
                }


                // Spinner style shows spinnerView and hides progressBarView; every other style
                // does the reverse.
                if (style == LoadingPopupView.Style.Spinner) {
                    XPopupUtils.setVisible(progressBarView, false);
                    XPopupUtils.setVisible(spinnerView, true);
                } else {
                    XPopupUtils.setVisible(progressBarView, true);
                    XPopupUtils.setVisible(spinnerView, false);

                }
            }
        });
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        titleView = findViewById(R.id.tv_title);
        progressBarView = findViewById(R.id.loadProgress);
        spinnerView = findViewById(R.id.loadview);

        getPopupImplView().setElevation(10);

        // A custom layout keeps its own background; only the default layout gets the dark #212121
        // background built by XPopupUtils.createDrawable.
        if (bindLayoutId == 0) {
            getPopupImplView().setBackground(XPopupUtils.createDrawable(Color.parseColor("#212121"), popupInfo.borderRadius));
        }
        updateViews();
    }
}
