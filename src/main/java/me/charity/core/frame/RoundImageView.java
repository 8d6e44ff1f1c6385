/*
 * Clips an image view's drawing to a circle, an oval or a rounded rectangle fitted inside the
 * padding. The constructor resolves the corner radii once into radii. A per-corner value wins over
 * a per-side value, which wins over x_radius/y_radius, which fall back to cornerRadius. onDraw
 * rebuilds the clip path from the current size on every draw, and setCornerRadius later overwrites
 * all eight values.
 */
package me.charity.core.frame;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import me.charity.core.R;

/**
 * An image view clipped to a shape: a rectangle with rounded corners (one radius for all, per
 * side or per corner, the more specific winning), a circle or an oval.
 */
public class RoundImageView extends AppCompatImageView {
    /**
     * Values of image_shape. Any value other than 1 or 2 draws the rounded rectangle.
     */
    private static final int SHAPE_RECTANGLE = 0;
    private static final int SHAPE_CIRCLE = 1;
    private static final int SHAPE_OVAL = 2;

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    /** x/y radius pairs: top-left, top-right, bottom-right, bottom-left. */
    private final float[] radii = new float[8];
    private int shape;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        shape = ta.getInt(R.styleable.RoundImageView_image_shape, SHAPE_RECTANGLE);
        float all = ta.getDimension(R.styleable.RoundImageView_cornerRadius, 0);
        float xRadius = ta.getDimension(R.styleable.RoundImageView_x_radius, all);
        float yRadius = ta.getDimension(R.styleable.RoundImageView_y_radius, all);
        // -1 marks a side as unset, so first and setCorner can tell it apart from an explicit 0.
        float top = ta.getDimension(R.styleable.RoundImageView_topCornerRadius, -1);
        float bottom = ta.getDimension(R.styleable.RoundImageView_bottomCornerRadius, -1);
        float left = ta.getDimension(R.styleable.RoundImageView_leftCornerRadius, -1);
        float right = ta.getDimension(R.styleable.RoundImageView_rightCornerRadius, -1);
        // Example: topCornerRadius 8 and leftCornerRadius 4, with no corner attributes, give
        // top-left 8 because first prefers the top side. Bottom-left falls to left and gets 4.
        float topLeft = ta.getDimension(R.styleable.RoundImageView_topLeftCornerRadius, first(top, left));
        float topRight = ta.getDimension(R.styleable.RoundImageView_topRightCornerRadius, first(top, right));
        float bottomRight = ta.getDimension(R.styleable.RoundImageView_bottomRightCornerRadius, first(bottom, right));
        float bottomLeft = ta.getDimension(R.styleable.RoundImageView_bottomLeftCornerRadius, first(bottom, left));
        ta.recycle();
        setCorner(0, topLeft, xRadius, yRadius);
        setCorner(1, topRight, xRadius, yRadius);
        setCorner(2, bottomRight, xRadius, yRadius);
        setCorner(3, bottomLeft, xRadius, yRadius);
    }

    /**
     * Returns a unless it is negative, i.e. unset.
     */
    private static float first(float a, float b) {
        return a >= 0 ? a : b;
    }

    private void setCorner(int corner, float radius, float xRadius, float yRadius) {
        // When neither a side nor a corner value is set, the corner takes xRadius and yRadius.
        // Only then can its two axes differ, e.g. x_radius 10 and y_radius 5 give elliptic corners
        // of 10 by 5.
        radii[corner * 2] = radius >= 0 ? radius : xRadius;
        radii[corner * 2 + 1] = radius >= 0 ? radius : yRadius;
    }

    /** Sets one radius for all four corners of the rectangle shape. */
    public void setCornerRadius(float radius) {
        // Sets the x and y radius of every corner alike, replacing any elliptic or per-corner
        // values from XML. The radii matter only for the rectangle shape.
        for (int i = 0; i < radii.length; i++) {
            radii[i] = radius;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Recomputed on every draw, so the clip follows size and padding changes without extra
        // bookkeeping.
        bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        clipPath.reset();
        if (shape == SHAPE_CIRCLE) {
            // The diameter is the shorter side of the padded area, centred, so a wide view shows a
            // centred circle rather than an oval.
            clipPath.addCircle(bounds.centerX(), bounds.centerY(), Math.min(bounds.width(), bounds.height()) / 2f, Path.Direction.CW);
        } else if (shape == SHAPE_OVAL) {
            clipPath.addOval(bounds, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
        }
        // Saving and restoring limits the clip to this view's own drawing. The image drawn by
        // super lands inside the clip.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
