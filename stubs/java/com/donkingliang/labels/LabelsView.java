/*
 * Stand-in for donkingliang's LabelsView (com.donkingliang.labels, not served): a wrapping row of
 * text labels made from a list; a click on a label reports the label, its data and position; the
 * list is kept (getLabels) and labels can be marked selected by position (setSelects).
 */
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class LabelsView extends FlowLayout {

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    private OnLabelClickListener onLabelClickListener;

    private final List<Object> labelData = new ArrayList<>();

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        labelData.clear();
        if (labels == null) {
            return;
        }
        labelData.addAll(labels);
        // Unlike LabelsView, which styles each label from its XML attributes, this stub gives each
        // label only a fixed padding of 8dp sideways and 4dp above and below.
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < labels.size(); i++) {
            final TextView label = new TextView(getContext());
            final T data = labels.get(i);
            final int position = i;
            label.setPadding(padding, padding / 2, padding, padding / 2);
            label.setText(provider.getLabelText(label, i, data));
            label.setOnClickListener(v -> {
                if (onLabelClickListener != null) {
                    onLabelClickListener.onLabelClick(label, data, position);
                }
            });
            addView(label);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getLabels() {
        return (List<T>) labelData;
    }

    public void setSelects(int... positions) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
        for (int position : positions) {
            if (position >= 0 && position < getChildCount()) {
                getChildAt(position).setSelected(true);
            }
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.onLabelClickListener = listener;
    }
}
