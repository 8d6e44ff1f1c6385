/*
 * A popup attached above an anchor view, offering replace and cut buttons. Each button calls the
 * optional VideoEditListener and then dismisses the popup. Its layout, a fixed height taken from a
 * dimension resource, and a custom background drawable are supplied through overrides that the
 * base AttachPopupView reads.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.pop;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvivan.implement_module_norbezo.R;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.XPopup;
import com.elvivan.implement_module_norbezo.meis.base.utils.CollectionUtils;

import com.lxj.xpopup.enums.PopupPosition;

public class VideoEditPop extends AttachPopupView {

    private TextView replaceButton;
    private TextView cutButton;
    private VideoEditListener editListener;

    /**
     * 生成依附于 anchor 上方的弹窗
     */
    public static VideoEditPop create(View anchor, Context context) {
        // The listener is not set here, so callers attach it with setEventListener on the returned
        // popup.
        return (VideoEditPop) new XPopup.Builder(context)
                .popupPosition(PopupPosition.Top)
                .atView(anchor)
                .hasShadowBg(false)
                .asCustom(new VideoEditPop(context));
    }

    public interface VideoEditListener {
        void onReplace();

        void onCut();
    }

    public void setEventListener(VideoEditListener editListener) {
        this.editListener = editListener;
    }

    public VideoEditPop(@NonNull Context context) {
        super(context);
    }


    @Override
    protected int getMaxHeight() {
        // Returns the same fixed value as getPopupHeight, so the maximum and the preferred height
        // agree.
        return getPopupHeight();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The buttons are looked up after super.onCreate(), and their listeners are attached only
        // after both lookups.
        replaceButton=findViewById(R.id.tv_replace);
        cutButton=findViewById(R.id.tv_cut);
        setClickListeners();
    }
    private void setClickListeners(){
        replaceButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup dismisses after a click whether or not a listener was set.
                if(editListener!=null)editListener.onReplace();
                dismiss();
            }
        });
        cutButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(editListener!=null)editListener.onCut();
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_video_edit;
    }

    /**
     * 指定气泡背景
     */
    @Override
    protected Drawable getPopupBackground() {
        return CollectionUtils.createRoundRectDrawable(15, getResources().
                getColor(R.color.color_fcffffff));
    }

    @Override
    protected int getPopupHeight() {
        return (int) getResources().getDimension(R.dimen.dp_px_150);
    }

}
