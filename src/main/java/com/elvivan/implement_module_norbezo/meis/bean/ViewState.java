/*
 * Groups three View references with a timestamp, a delay and a priority, all set and read through
 * plain accessors.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

import android.view.View;

public class ViewState {
    private long timestamp;
    private long delay;
    private int priority;
    private View labelView;
    private View anchorView;
    private View targetView;

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public View getAnchorView() {
        return anchorView;
    }


    public long getDelay(){
        return delay;
    }

    public void setLabelView(View labelView) {
        this.labelView = labelView;
    }

    public View getTargetView() {
        return targetView;
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    /**
     * Copies all six fields into a new ViewState. The three Views are shared, not duplicated, so
     * the copy refers to the same View objects as the source.
     */
    @Override
    public ViewState clone(){
        ViewState ViewState = new ViewState();
        ViewState.setTimestamp(getTimestamp());
        ViewState.setDelay(getDelay());
        ViewState.setPriority(getPriority());
        ViewState.setLabelView(getLabelView());
        ViewState.setAnchorView(getAnchorView());
        ViewState.setTargetView(getTargetView());
        return ViewState;
    }
    public long getTimestamp() {
        return timestamp;
    }

    public int getPriority() {
        return priority;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public View getLabelView() {
        return labelView;
    }

    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }
}
