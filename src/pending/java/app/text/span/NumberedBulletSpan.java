/*
 * Replaces a range with a list marker followed by the text, all drawn in bulletColor. A positive
 * listNumber gives a text label formatted by level; otherwise a bullet is drawn, hollow at level 1
 * and filled at other levels. getSize sets markerWidth from the level and the label width, and
 * draw relies on it, so getSize must run first.
 */
package app.text.span;

import android.annotation.TargetApi;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.text.style.ReplacementSpan;

import numbering.ListNumbering;

/**
 * Draws a numbered label or a bullet (hollow circle, filled circle or square by level)
 * before the text.
 */

@SuppressWarnings({"SpellCheckingInspection", "FieldCanBeLocal"})
public class NumberedBulletSpan extends ReplacementSpan {
    private static final int CIRCLE_RADIUS = 6;
    private static final int MARKER_GAP = 40;
    private static final int TEXT_INDENT = 40;
    // Built once on first use and shared by every instance.
    private static Path squarePath;
    private static Path circlePath;
    private final int bulletColor;
    private int level;
    private final String label;
    private int markerWidth;

    public NumberedBulletSpan(int level, int bulletColor, int listNumber) {
        this.bulletColor = bulletColor;
        this.level = level;

        // Level 1 passes the number as is, deeper levels pass it one lower, and levels below 1 use
        // the plain number, so 3 becomes "3.".
        if (listNumber > 0) {
            if (level == 1) {
                label = ListNumbering.levelOneLabel(listNumber) + ".";
            } else if (level >= 2) {
                label = ListNumbering.nestedLabel(listNumber - 1) + ".";
            } else {
                label = listNumber + ".";
            }
        } else  {
            label = null;
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int previousColour = paint.getColor();
        paint.setColor(bulletColor);

        if (label != null) {
            // draw the label;
            canvas.drawText(label, x + TEXT_INDENT, y, paint);
        } else {
            Paint.Style savedStyle = paint.getStyle();
            if (level == 1) {
                paint.setStyle(Paint.Style.STROKE);
            } else {
                paint.setStyle(Paint.Style.FILL);
            }

            if (canvas.isHardwareAccelerated()) {
                Path bullet;

                if (level >= 2) {
                    if (squarePath == null) {
                        squarePath = new Path();
                        // A square with a half-side of 1.2 times the radius (7.2 px), centred on
                        // the origin so that the translate positions it.
                        squarePath.addRect(-CIRCLE_RADIUS * 1.2f, -CIRCLE_RADIUS * 1.2f,
                                CIRCLE_RADIUS * 1.2f, CIRCLE_RADIUS * 1.2f, Path.Direction.CW);
                    }
                    bullet = squarePath;
                } else {
                    if (circlePath == null) {
                        circlePath = new Path();
                        circlePath.addCircle(0, 0, CIRCLE_RADIUS * 1.2f, Path.Direction.CW);
                    }
                    bullet = circlePath;
                }

                canvas.save();
                // The marker sits TEXT_INDENT to the left of where the text starts, centred
                // vertically in the line.
                canvas.translate(x + markerWidth - TEXT_INDENT, (top + bottom) / 2f);
                canvas.drawPath(bullet, paint);
                canvas.restore();
            } else {
                // Without hardware acceleration, every level gets a plain circle of radius 6.
                canvas.drawCircle(x + markerWidth - TEXT_INDENT, (top + bottom) / 2f,
                        CIRCLE_RADIUS, paint);
            }

            paint.setStyle(savedStyle);
        }

        // The text is drawn before the colour is restored, so it also uses bulletColor.
        canvas.drawText(text, start, end, x + markerWidth, y, paint);
        paint.setColor(previousColour);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (label == null) {
            // A bullet at level 1 gives (40 + 12) * 2 + 40 = 144 px before the text, and each
            // further level adds 52.
            markerWidth = (MARKER_GAP + CIRCLE_RADIUS * 2) * (level + 1) + TEXT_INDENT;
        } else {
            markerWidth = (int) ((paint.measureText(label) + MARKER_GAP) * (level + 1) + TEXT_INDENT);
        }

        return (int) (paint.measureText(text, start, end) + markerWidth);
    }
}
