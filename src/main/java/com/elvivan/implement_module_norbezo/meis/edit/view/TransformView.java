/*
 * Turns touches on the view into PipTouchListener callbacks: one finger yields down, move and up
 * points, two fingers yield incremental scale and rotation. onTouchEvent routes each event by
 * pointer count, and the multiTouch flag keeps a leftover finger from being reported as a drag
 * after a pinch. Distance, span vector and last point persist between events, so each callback
 * carries only the change since the previous event.
 */
package com.elvivan.implement_module_norbezo.meis.edit.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 画中画的触控变换控件
 */
public class TransformView extends View {
    private static final String TAG = "TransformView";
    private static final int MODE_MULTI = 2;
    private static final int MODE_SINGLE = 1;
    private float lastX;
    private float lastY;
    private boolean multiTouch = false;
    private double previousDistance;
    private double currentDistance;

    //开始触碰时间
    private long downTime;
    //最后两指间距向量
    private PointF lastSpan = new PointF();
    private double totalMoved = 0.0;
    private PipTouchListener listener;

    //最后一次触碰位置
    private PointF lastPoint = new PointF(0, 0);
    //当前触碰位置
    private PointF currentPoint = new PointF(0, 0);

    /**
     * Without a listener, or with three or more pointers, the event is not consumed and false is
     * returned; otherwise it is always consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(listener == null){
            return false;
        }

        int count = event.getPointerCount();
        if (count > 2) {
            return false;
        }
        int action = event.getAction();
        // Only a fresh one-finger down clears the pinch state, so each new single-finger gesture
        // starts as a drag.
        if ((action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN && count == 1) {
            multiTouch = false;
        }

        if (count == 2) {
            //多点触控
            multiTouch = true;
            handleMultiTouch(event);
        } else {
            //单点触控
            handleSingleTouch(event);
        }

        return true;
    }

    private void handleMultiTouch(MotionEvent event) {
        int action = event.getAction();
        // The second finger landing seeds the baseline distance and span vector that the first
        // two-finger move compares against.
        if ((action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) {
            float span_X = event.getX(0) - event.getX(1);
            float span_Y = event.getY(0) - event.getY(1);
            previousDistance = Math.sqrt(span_X * span_X + span_Y * span_Y);
            lastSpan.set(span_X, span_Y);
        } else if ((action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE) {
            float span_X = event.getX(0) - event.getX(1);
            float span_Y = event.getY(0) - event.getY(1);


            // atan2 gets the x difference first, so angles are measured from the y axis;
            // rotate_angle is the change in degrees between consecutive moves.
            float lastSpanAngle = (float) Math.toDegrees(Math.atan2(lastSpan.x, lastSpan.y));

            float currentSpanAngle = (float) Math.toDegrees(Math.atan2(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1)));

            currentDistance = Math.sqrt(span_X * span_X + span_Y * span_Y);
            // This is a ratio against the previous move, not the gesture start: fingers going from
            // 100 to 120 px apart give 1.2, and a following move to 132 px gives 1.1.
            float scale_factor = (float) (currentDistance / previousDistance);

            float rotate_angle = currentSpanAngle - lastSpanAngle;


            if (null != listener)
                listener.onScaleRotate(scale_factor, rotate_angle);


            previousDistance = currentDistance;
            lastSpan.set(span_X, span_Y);
        }

    }


    private void handleSingleTouch(MotionEvent event) {
        // After a pinch, the remaining finger's moves are ignored; only the raw ACTION_UP of the
        // last finger ends the gesture with onUp and clears the flag.
        if (multiTouch) {
            int singleAction = event.getAction();
            if (singleAction == MotionEvent.ACTION_UP) {
                multiTouch = false;
                PointF point = new PointF(event.getX(), event.getY());
                listener.onUp(point);
            }
            return;
        }

        lastX = event.getX();
        lastY = event.getY();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                lastPoint.set(lastX, lastY);
                PointF point = new PointF(lastX, lastY);
                listener.onDown(point);
                break;
            case MotionEvent.ACTION_MOVE:
                // Adds the straight-line step since the previous point to a running path length,
                // which is reset on up.
                totalMoved += Math.sqrt(Math.pow(lastX - lastPoint.x, 2) + Math.pow(lastY - lastPoint.y, 2));
                currentPoint.set(lastX, lastY);
                // lastPoint still holds the previous position here and is advanced only after the
                // callback, so the listener gets this step's start and end.
                listener.onMove(lastPoint, currentPoint);
                lastPoint.set(lastX, lastY);
                break;
            case MotionEvent.ACTION_UP:
                PointF point2 = new PointF(lastX, lastY);
                listener.onUp(point2);
                totalMoved = 0.0;
                break;
        }
    }

    public void setOnPipTouchListener(PipTouchListener listener) {
        this.listener = listener;
    }

    public interface PipTouchListener {
        void onDown(PointF point);
        void onMove(PointF startPoint, PointF endPoint);
        void onScaleRotate(float scaleFactor, float rotateAngle);
        void onUp(PointF point);
    }

    public TransformView(Context context) {
        super(context);

    }

    public TransformView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransformView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
