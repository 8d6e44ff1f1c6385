/*
 * Stand-in for the Meishe video engine's NvsLiveWindow (com.meicam.sdk), which no registry serves:
 * the view a connected timeline plays in. The plain engine draws the frame of the clip under the
 * play position the way NvsVideoFrameRetriever grabs it, fitted into the view.
 */
package com.meicam.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class NvsLiveWindow extends View {
    private NvsTimeline timeline;
    private long position;
    private Bitmap frame;

    public NvsLiveWindow(Context context) {
        super(context);
    }

    public NvsLiveWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NvsLiveWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    void show(NvsTimeline timeline, long position) {
        this.timeline = timeline;
        this.position = position;
        frame = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);
        if (timeline == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (frame == null) {
            NvsVideoTrack track = timeline.getVideoTrackByIndex(0);
            NvsClip clip = track == null ? null : track.clipAt(position);
            if (clip == null) {
                return;
            }
            frame = new NvsVideoFrameRetriever(clip.getFilePath())
                    .getFrameAtTime(clip.getTrimIn() + position - clip.getInPoint(), Math.max(1, getHeight()));
        }
        float scale = Math.min(getWidth() / (float) frame.getWidth(), getHeight() / (float) frame.getHeight());
        int w = Math.round(frame.getWidth() * scale);
        int h = Math.round(frame.getHeight() * scale);
        int left = (getWidth() - w) / 2;
        int top = (getHeight() - h) / 2;
        canvas.drawBitmap(frame, null, new Rect(left, top, left + w, top + h), null);
    }
}
