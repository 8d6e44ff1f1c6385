/*
 * Stand-in for XPopup (com.lxj.xpopup, not served). A popup is a full-size view laid over the
 * activity's content (android.R.id.content): show() adds it (building its content and calling
 * onCreate the first time), dismiss() removes it. A touch outside the popup's content and the back
 * key dismiss it when PopupInfo allows.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    private boolean created;
    private boolean showing;
    private Runnable afterDismiss;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setClickable(true);
        setFocusableInTouchMode(true);
    }

    /** The layout the popup's content is inflated from; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    /** The view that holds the inflated content, built on first use. */
    protected abstract ViewGroup getContentContainer();

    protected void addInnerContent() {
        ViewGroup container = getContentContainer();
        if (getImplLayoutId() != 0) {
            android.view.LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, true);
        }
    }

    public View getPopupImplView() {
        ViewGroup container = getContentContainer();
        return container.getChildCount() > 0 ? container.getChildAt(0) : container;
    }

    protected void initPopupContent() {
        if (getContentContainer().getChildCount() == 0) addInnerContent();
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    /**
     * Unlike the library, this shows the popup and its shadow at once with no animation, and
     * popupAnimation is never read.
     */
    public BasePopupView show() {
        if (showing) return this;
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) return this;
        if (!created) {
            initPopupContent();
            created = true;
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
        }
        setBackgroundColor(Boolean.TRUE.equals(popupInfo.hasShadowBg) ? popupInfo.shadowBgColor : 0);
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        beforeShow();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        beforeDismiss();
        showing = false;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (afterDismiss != null) {
            Runnable r = afterDismiss;
            afterDismiss = null;
            r.run();
        }
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    /**
     * The runnable runs as soon as dismiss() returns from its own steps, not after a dismiss
     * animation as in the library.
     */
    public void dismissWith(Runnable runnable) {
        this.afterDismiss = runnable;
        dismiss();
    }

    public void destroy() {
        onDestroy();
        popupInfo.xPopupCallback = null;
        created = false;
        getContentContainer().removeAllViews();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && showing) {
            if (event.getAction() == KeyEvent.ACTION_UP) onBackPressedKey();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void onBackPressedKey() {
        if (popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this)) return;
        if (Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) dismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && !isInContent(event)) {
            if (Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) dismiss();
            return !popupInfo.isClickThrough;
        }
        return super.onTouchEvent(event);
    }

    private boolean isInContent(MotionEvent event) {
        View content = getContentContainer();
        float x = event.getX(), y = event.getY();
        return x >= content.getLeft() && x < content.getRight() && y >= content.getTop() && y < content.getBottom();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Caps a container's measure spec at max pixels when max is above 0. */
    static int capSpec(int spec, int max) {
        if (max <= 0) return spec;
        int size = MeasureSpec.getSize(spec);
        int mode = MeasureSpec.getMode(spec);
        if (mode == MeasureSpec.UNSPECIFIED || size > max) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        return spec;
    }
}
