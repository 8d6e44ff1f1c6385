/*
 * Shrinks a TextView's font size one pixel at a time until the given text fits a width, a width
 * and height, or a height, then applies that size in pixels and sets the text. Each method
 * measures on a copy of the view's TextPaint, so the view changes only at the final setTextSize
 * call. When the usable size is not positive or the text is empty, nothing changes and the current
 * size is returned.
 */
package com.elvivan.module.common.util;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 字体根据相关条件自适应
 */
public class TextFitUtils {

    private TextFitUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 设置字体根据view的宽度自适应
     *
     * @param textView  需要自适应的TextView
     * @param maxWidth  最大宽度（px）
     * @param fitString 需要设置字体的内容
     */
    public static float setTextSizeToFitWidth(TextView textView, int maxWidth, String fitString) {

        // Ten pixels beyond the horizontal padding are reserved as an extra margin.
        final int targetWidth = maxWidth - textView.getPaddingLeft()
                - textView.getPaddingRight() -10;
        if (targetWidth > 0 && !TextUtils.isEmpty(fitString)) {
            TextPaint textPaint = new TextPaint(textView.getPaint());
            float textSize = textPaint.getTextSize();
            // The loop starts from the current size and only shrinks, so text that already fits
            // keeps its size.
            while (textPaint.measureText(fitString) > targetWidth) {
                textPaint.setTextSize(--textSize);
            }
            // textPaint.getTextSize() 返回的是像素值，因此以 px 为单位设置
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.setText(fitString);
            return textSize;
        }
        return textView.getPaint().getTextSize();
    }

    /**
     * 设置字体根据view的宽度和高度自适应
     *
     * @param textView    需要自适应的TextView
     * @param maxWidth    最大宽度（px）
     * @param maxHeight   最大高度（px）
     * @param fitString   需要设置字体的内容
     * @param composition 排版方式，1 为竖排（每行一个字）
     */
    public static float setTextSizeToFitLines(TextView textView, int maxWidth, int maxHeight,
                                              String fitString, int composition) {

        final int targetWidth = maxWidth - textView.getPaddingLeft()
                - textView.getPaddingRight() -10;
        if (targetWidth > 0 && !TextUtils.isEmpty(fitString)) {
            TextPaint textPaint = new TextPaint(textView.getPaint());
            float textSize = textPaint.getTextSize();
            // Vertical mode: setEms(1) narrows the view to about one character per line. The width
            // check uses only the first character, and the height must hold one line per
            // character.
            if (composition == 1) {
                textView.setEms(1);
                while (textPaint.measureText(fitString.substring(0, 1)) > targetWidth) {
                    textPaint.setTextSize(--textSize);
                }
                // Line height is descent minus ascent, multiplied by the character count. For
                // example, 4 characters at a 30px line height need 120px.
                while ((textPaint.descent() - textPaint.ascent()) * fitString.length() > maxHeight) {
                    textPaint.setTextSize(--textSize);
                }
            } else {
                // Horizontal mode sets the view width to fitString.length() ems and requires one
                // line of text to fit within maxHeight.
                textView.setEms(fitString.length());
                while (textPaint.measureText(fitString) > targetWidth) {
                    textPaint.setTextSize(--textSize);
                }
                // Here the height is compared with maxHeight directly, without subtracting
                // padding.
                while (textPaint.descent() - textPaint.ascent() > maxHeight) {
                    textPaint.setTextSize(--textSize);
                }
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.setText(fitString);
            return textSize;
        }
        return textView.getPaint().getTextSize();
    }

    /**
     * 设置字体根据view的高度自适应
     *
     * @param textView  需要自适应的TextView
     * @param maxHeight 最大高度（px）
     * @param fitString 需要设置字体的内容
     */
    public static float setTextSizeToFitHeight(TextView textView, int maxHeight, String fitString) {

        // Only the vertical padding is subtracted here, with no extra margin as in the width
        // methods.
        final int targetHeight = maxHeight - textView.getPaddingTop()
                - textView.getPaddingBottom();
        if (targetHeight > 0 && !TextUtils.isEmpty(fitString)) {
            TextPaint textPaint = new TextPaint(textView.getPaint());
            float textSize = textPaint.getTextSize();
            while (textPaint.descent() - textPaint.ascent() > targetHeight) {
                textPaint.setTextSize(--textSize);
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.setText(fitString);
            return textSize;
        }
        return textView.getPaint().getTextSize();
    }
}
