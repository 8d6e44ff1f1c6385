/*
 * Shows a media span as a sideways-scrolling thumbnail strip. The outer scroll view holds the
 * settings and one inner Strip child. Each setter stores its value and calls Strip.reset, which
 * drops cached tiles, swaps the frame retriever and asks for a new layout and draw.
 * Strip.onMeasure turns the span into a width. onDraw fetches a frame the first time a visible
 * tile is drawn and caches it by tile index.
 */
package com.elvivan.implement_module_norbezo.meis.engine.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsVideoFrameRetriever;

/**
 * A strip of thumbnails of a media file that scrolls sideways: the span [trimIn, trimOut) of the
 * file is laid out at pixelPerMicrosecond, between a start and an end padding. Thumbnails are
 * grabbed from the file as the strip draws them.
 */
public class MultiThumbnailSequenceView extends HorizontalScrollView {
    private final Strip strip;
    private String mediaFilePath;
    private long trimIn;
    private long trimOut;
    /**
     * The default of 0.0001 pixels per microsecond is 100 pixels per second of media.
     */
    private double pixelPerMicrosecond = 0.0001;
    private int startPadding;
    private int endPadding;

    public MultiThumbnailSequenceView(Context context) {
        this(context, null);
    }

    public MultiThumbnailSequenceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiThumbnailSequenceView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MultiThumbnailSequenceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setHorizontalScrollBarEnabled(false);
        strip = new Strip(context);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // onDraw only paints tiles inside the scrolled window, so each scroll must redraw the
        // strip to fill tiles that have just come into view.
        strip.invalidate();
    }

    public void setMediaInfo(String filePath, long trimIn, long trimOut) {
        this.mediaFilePath = filePath;
        this.trimIn = trimIn;
        this.trimOut = trimOut;
        strip.reset();
    }

    public void setPixelPerMicrosecond(double pixelPerMicrosecond) {
        this.pixelPerMicrosecond = pixelPerMicrosecond;
        strip.reset();
    }

    public double getPixelPerMicrosecond() {
        return pixelPerMicrosecond;
    }

    public void setStartPadding(int startPadding) {
        this.startPadding = startPadding;
        strip.reset();
    }

    public void setEndPadding(int endPadding) {
        this.endPadding = endPadding;
        strip.reset();
    }

    private class Strip extends View {
        /**
         * Cache by tile index, valid only for the current file, scale and paddings. A failed fetch
         * reads back as null and is retried on the next draw.
         */
        private final SparseArray<Bitmap> thumbnails = new SparseArray<>();
        private NvsVideoFrameRetriever retriever;

        Strip(Context context) {
            super(context);
        }

        void reset() {
            thumbnails.clear();
            if (retriever != null) {
                retriever.release();
            }
            retriever = mediaFilePath == null ? null
                    : NvsStreamingContext.getInstance().createVideoFrameRetriever(mediaFilePath);
            // Needed because the strip's width depends on the span, scale and paddings.
            requestLayout();
            invalidate();
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            if (retriever == null && mediaFilePath != null) {
                reset();
            }
        }

        @Override
        protected void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            if (retriever != null) {
                retriever.release();
                // A null retriever makes onDraw draw nothing while detached and tells
                // onAttachedToWindow to rebuild it.
                retriever = null;
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // E.g. 0 to 10,000,000 µs at 0.0001 gives 1000 px plus the paddings; a trimOut before
            // trimIn leaves only the paddings.
            int content = (int) Math.round(Math.max(0, trimOut - trimIn) * pixelPerMicrosecond);
            setMeasuredDimension(startPadding + content + endPadding, MeasureSpec.getSize(heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int height = getHeight();
            // A scale of zero or less would divide by zero in the time calculation below.
            if (retriever == null || height <= 0 || pixelPerMicrosecond <= 0) {
                return;
            }
            int content = getWidth() - startPadding - endPadding;
            // Portrait 9:16 tiles: a strip 160 px high gives tiles 90 px wide, and the width is at
            // least 1 so the loop always advances.
            int thumbWidth = Math.max(1, height * 9 / 16);
            for (int i = 0; i * thumbWidth < content; i++) {
                int left = startPadding + i * thumbWidth;
                // E.g. scrollX 500 in a 400 px wide view shows 500 to 900: a tile from 460 to 550
                // is drawn, while one ending at 460 is skipped.
                if (left + thumbWidth < getScrollXOfParent() || left > getScrollXOfParent() + MultiThumbnailSequenceView.this.getWidth()) {
                    continue;
                }
                Bitmap thumbnail = thumbnails.get(i);
                if (thumbnail == null) {
                    // With 90 px tiles at 0.0001, tile 1 starts 900,000 µs after trimIn.
                    long time = trimIn + (long) ((i * thumbWidth) / pixelPerMicrosecond);
                    thumbnail = retriever.getFrameAtTime(time, height);
                    thumbnails.put(i, thumbnail);
                }
                if (thumbnail == null) {
                    continue;
                }
                // Clamps the last tile to the end of the content. E.g. with a 100 px start padding
                // and 1000 px of content, the last tile spans 1090 to 1100 instead of 1180.
                int right = Math.min(left + thumbWidth, startPadding + content);
                canvas.drawBitmap(thumbnail, null, new Rect(left, 0, right, height), null);
            }
        }

        private int getScrollXOfParent() {
            return MultiThumbnailSequenceView.this.getScrollX();
        }
    }
}
