/*
 * A NestedScrollView subclass with no behaviour of its own. Each constructor passes straight to
 * the parent, and the two-argument one is what layout inflation calls when the class is named in
 * XML.
 */
package me.charity.core.frame;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * The app's NestedScrollView in layouts.
 */
public class XNestedScrollView extends NestedScrollView {
    public XNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public XNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
