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
import com.lxj.xpopup.util.i1lli1II_2;

import me.charity.core.R;

public class LoadingPopupForPaintView extends CenterPopupView {

    private CharSequence title;
    private View progressBarView, spinnerView;
    private LoadingPopupView.llI1_2 style = LoadingPopupView.llI1_2.Spinner;
    private TextView titleView;

    public enum LoadingStyle {
        Spinner, ProgressBar
    }

    /**
     * impId is stored into the inherited IIlil field, which getImplLayoutId and onCreate both
     * check; 0 selects the built-in layout.
     */
    public LoadingPopupForPaintView(@NonNull Context context, int impId) {
        super(context);
        this.IIlil = impId;
        iIilI();
    }

    public LoadingPopupForPaintView setTitleText(CharSequence title) {
        this.title = title;
        updateViews();
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return IIlil == 0 ? R.layout._xpopup_center_impl_loading_paint : IIlil;
    }

    public LoadingPopupForPaintView setStyle(LoadingPopupView.llI1_2 style) {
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
                    i1lli1II_2.Illl(titleView, false);
                } else {
                    i1lli1II_2.Illl(titleView, true);
                    if (titleView != null) {
                        titleView.setText(title);
                    }
                }


                // Spinner style shows spinnerView and hides progressBarView; every other style
                // does the reverse.
                if (style == LoadingPopupView.llI1_2.Spinner) {
                    i1lli1II_2.Illl(progressBarView, false);
                    i1lli1II_2.Illl(spinnerView, true);
                } else {
                    i1lli1II_2.Illl(progressBarView, true);
                    i1lli1II_2.Illl(spinnerView, false);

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
        // background built by i1lli1II_2.iliillI1.
        if (IIlil == 0) {
            getPopupImplView().setBackground(i1lli1II_2.iliillI1(Color.parseColor("#212121"), I1Iili1iI.liIiii1ll));
        }
        updateViews();
    }
}
