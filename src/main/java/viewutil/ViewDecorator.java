package viewutil;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import me.charity.core.ex.TextViewGradientKt;

/**
 * Decorates a button: its text in the theme's horizontal gradient, once laid out.
 */
public final class ViewDecorator {

    private ViewDecorator() {
    }

    public static void decorate(View view) {
        if (view instanceof AppCompatTextView) {
            TextViewGradientKt.setLinearGradientColorRes((AppCompatTextView) view,
                    com.elvivan.module.res.R.color.c_theme_start_color,
                    com.elvivan.module.res.R.color.c_theme_end_color);
        }
    }
}
