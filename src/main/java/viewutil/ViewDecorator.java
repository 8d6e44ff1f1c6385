package viewutil;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import android.graphics.LinearGradient;
import android.graphics.Shader;

/**
 * Decorates a laid-out button: its text in the theme's horizontal gradient (the width must be
 * known, so callers run it once the view has been laid out).
 */
public final class ViewDecorator {

    private ViewDecorator() {
    }

    public static void decorate(View view) {
        if (!(view instanceof TextView) || view.getMeasuredWidth() == 0) {
            return;
        }
        TextView textView = (TextView) view;
        textView.getPaint().setShader(new LinearGradient(0F, 0F, textView.getMeasuredWidth(), 0F,
                ContextCompat.getColor(view.getContext(), com.elvivan.module.res.R.color.c_theme_start_color),
                ContextCompat.getColor(view.getContext(), com.elvivan.module.res.R.color.c_theme_end_color),
                Shader.TileMode.CLAMP));
        textView.invalidate();
    }
}
