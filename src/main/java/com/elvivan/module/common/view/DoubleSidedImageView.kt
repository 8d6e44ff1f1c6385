/*
 * Shows two bitmaps stacked with a draggable vertical delimiter between them: the left bitmap is
 * drawn full-size, and the right bitmap is drawn over it, clipped to the area right of the
 * delimiter. The delimiter is held both as a percentage and as a pixel x. onMeasure,
 * setDelimiterPosition, the touch moves and the animator callbacks each recompute one from the
 * other, and saved state keeps only the percentage. playIntroAnimation sweeps the delimiter from 0
 * to 100 percent and then chains a settle back to 50. An optional caption is drawn near the bottom
 * on the side the delimiter is moving away from.
 */
package com.elvivan.module.common.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.graphics.drawable.toBitmap
import com.blankj.utilcode.util.ImageUtils
import me.charity.core.R
import me.charity.core.ex.getViewDimensionPixelSize
import kotlin.math.max
import com.elvivan.module.common.R as CommonR

class DoubleSidedImageView @JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // Is notified only for gestures that start inside the delimiter's touch zone, at the start and
    // at the end of that gesture.
    interface FingerListener {
        fun onFingerDown()
        fun onFingerUp()
    }

    // Direction of the latest drag step; it decides which caption is drawn, and it starts as
    // RIGHT, so the left caption shows first.
    enum class MoveMode {
        LEFT, RIGHT
    }

    private var drawableLeft: Bitmap? = null

    private var drawableRight: Bitmap? = null

    // Pixel x of the delimiter line. It stays -1 until the first measure, and touch moves can push
    // it outside 0..width until onDraw clamps it.
    private var delimiterPosition: Int = -1

    // Delimiter position as an integer percentage of the width; it survives re-measuring and
    // instance-state saving, while the pixel value is recomputed from it.
    private var percentDelimiterPosition = 50

    private var delimiterWidth = 0

    // Half-width of the horizontal touch zone around the delimiter that starts a drag.
    private var delimiterPadding = 0

    private var delimiterColor = 0

    private var leftText: String? = null

    private var rightText: String? = null

    private var textColor = 0

    private var textSize = 0f

    private var mWidthMeasure = 0

    private var mHeightMeasure = 0

    // Draw offsets for both bitmaps, holding whatever the most recent scaleBitmapToFit call
    // computed; they are zero or negative so the overflowing side is centred.
    private var scaleMaginLeft = 0f

    private var scaleMaginTop = 0f

    // Previous x of the current drag, compared with each new x to set moveMode.
    private var mCurEventX = 0f

    private var rightTextWidth = 0

    private var leftTextWidth = 0

    // Gap between a caption and the delimiter, and between the caption baseline and the bottom
    // edge.
    private var materialMargin = 0

    // Reused for every text measurement to avoid allocating a Rect each time.
    private var textBounds = Rect()

    private var paint: Paint? = null

    // True when the current gesture began inside the touch zone; it gates dragging and the finger
    // callbacks until the next ACTION_DOWN.
    private var isDelimiterBarTouch = false

    private var mAnimator: ValueAnimator? = null

    private var mDelimiterBarBitmap: Bitmap? = null

    private var moveMode = MoveMode.RIGHT

    private var fingerListener: FingerListener? = null

    init {
        // Without this, onSaveInstanceState would not be called, and the percentage would be lost
        // on recreation.
        this.isSaveEnabled = true
        this.paint = Paint()
        materialMargin = getViewDimensionPixelSize(R.dimen.dp_8)
        // Attribute defaults: white delimiter and text, 2dp line, 20dp touch padding and 14sp
        // text; drawables left unset stay null and are simply not drawn.
        val array = context.obtainStyledAttributes(attrs, CommonR.styleable.DoubleSidedImageView)
        drawableLeft = array.getDrawable(CommonR.styleable.DoubleSidedImageView_drawableLeft)?.toBitmap()
        drawableRight = array.getDrawable(CommonR.styleable.DoubleSidedImageView_drawableRight)?.toBitmap()
        delimiterColor = array.getColor(CommonR.styleable.DoubleSidedImageView_delimiterColor, Color.WHITE)
        delimiterWidth = array.getDimensionPixelSize(
            CommonR.styleable.DoubleSidedImageView_delimiterWidth,
            getViewDimensionPixelSize(R.dimen.dp_2)
        )
        delimiterPadding = array.getDimensionPixelSize(
            CommonR.styleable.DoubleSidedImageView_delimiterPadding,
            getViewDimensionPixelSize(R.dimen.dp_20)
        )
        leftText = array.getString(CommonR.styleable.DoubleSidedImageView_leftText)
        rightText = array.getString(CommonR.styleable.DoubleSidedImageView_rightText)
        textColor = array.getColor(CommonR.styleable.DoubleSidedImageView_textColor, Color.WHITE)
        textSize = array.getDimensionPixelSize(
            CommonR.styleable.DoubleSidedImageView_textSize,
            getViewDimensionPixelSize(R.dimen.sp_14)
        ).toFloat()
        array.recycle()
        // The handle icon is scaled independently on each axis to a 38dp square, so a non-square
        // source is stretched.
        val originBitmap = ImageUtils.getBitmap(CommonR.mipmap.ic_move_bar)
        val bitmapWidth = originBitmap.width
        val bitmapHeight = originBitmap.height
        val scaleX = resources.getDimension(R.dimen.dp_38) / bitmapWidth
        val scaleY = resources.getDimension(R.dimen.dp_38) / bitmapHeight
        val matrix = Matrix()
        matrix.postScale(scaleX, scaleY)
        mDelimiterBarBitmap = Bitmap.createBitmap(
            originBitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true
        )
    }

    private fun cancelAnimator() {
        mAnimator?.cancel()
        mAnimator = null
    }

    // Moves the delimiter to the left edge. onDraw skips the left bitmap at position 0, so the
    // right bitmap then fills the whole width.
    private fun resetDelimiterPosition() {
        percentDelimiterPosition = 0 //重置之前用户拖动的位置
        delimiterPosition = 0 * mWidthMeasure / 100
        invalidate()
    }

    fun getBitmapLeft(): Bitmap? {
        return drawableLeft
    }

    // Scales uniformly by the larger axis ratio so the bitmap covers the whole target, then stores
    // offsets that centre the overflow. Example: 200x100 into 400x400 gives scaleX 2 and scaleY 4,
    // so the scale is 4 and the else branch runs: left = -((200*400/100 - 400)/2) = -200, which
    // centres the 800px-wide result. The offset arithmetic is integer, so odd overflows round
    // toward zero.
    private fun scaleBitmapToFit(targetBit: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        val scaleX = newWidth.toFloat() / targetBit.width.toFloat()
        val scaleY = newHeight.toFloat() / targetBit.height.toFloat()
        // 选择较大的缩放比例，以确保图像填充整个目标区域
        val scale = max(scaleX, scaleY)
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        // Negative offsets centre the overflowing dimension
        if (scale == scaleX) {
            val difference = ((newWidth * targetBit.height / targetBit.width) - newHeight) / 2
            scaleMaginTop = -difference.toFloat()
            scaleMaginLeft = 0f
        } else {
            scaleMaginLeft = -(((targetBit.width * newHeight / targetBit.height) - newWidth) / 2).toFloat()
            scaleMaginTop = 0f
        }
        return Bitmap.createBitmap(
            targetBit, 0, 0, targetBit.width, targetBit.height, matrix, true
        )
    }

    fun getBitmapRight(): Bitmap? {
        return drawableRight
    }

    private fun startAnimator() {
        mAnimator?.start()
    }

    // Runs from 100 down to 50 over one second, so the delimiter ends in the middle.
    private fun playSettleAnimation() {
        cancelAnimator()
        mAnimator = ValueAnimator.ofInt(100, 50).apply {
            interpolator = LinearInterpolator()
            duration = 1000
            addUpdateListener { onSettleAnimationUpdate(this@DoubleSidedImageView, it) }
        }
        startAnimator()
    }

    // Sweeps 0 to 100 over two seconds. onIntroAnimationUpdate starts the settle animation when it
    // sees 100, which replaces this animator.
    fun playIntroAnimation() {
        cancelAnimator()
        mAnimator = ValueAnimator.ofInt(0, 100).apply {
            interpolator = LinearInterpolator()
            duration = 2000
            addUpdateListener { onIntroAnimationUpdate(this@DoubleSidedImageView, it) }
        }
        startAnimator()
    }

    fun reset() {
        cancelAnimator()
        resetDelimiterPosition()
    }

    // Stops any running animator so its update callbacks no longer invalidate a detached view.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAnimator?.cancel()
        mAnimator = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The left bitmap is drawn unclipped over the full view; the right bitmap drawn later
        // hides everything right of the delimiter.
        if (delimiterPosition > 0 && (drawableLeft != null)) {
            // Clamps a drag past the right edge, but only on frames where the left bitmap exists
            // and the position is positive.
            if (mWidthMeasure - delimiterPosition < 0) {
                delimiterPosition = mWidthMeasure
            }
            canvas.drawBitmap(drawableLeft!!, scaleMaginLeft, scaleMaginTop, null)
        }
        paint!!.also {
            it.color = delimiterColor
            it.strokeWidth = delimiterWidth.toFloat()
            it.style = Paint.Style.STROKE
        }
        canvas.drawLine(
            delimiterPosition.toFloat(), 0f, delimiterPosition.toFloat(), mHeightMeasure.toFloat(), paint!!
        )
        // The left caption needs its width plus two margins of space left of the line. It is drawn
        // ending one margin before the line, and only while moving right.
        if (materialMargin * 2 + leftTextWidth < delimiterPosition) {
            if (leftText != null) {
                if (moveMode == MoveMode.RIGHT) {
                    paint!!.also {
                        it.color = textColor
                        it.style = Paint.Style.FILL
                    }
                    canvas.drawText(
                        leftText!!,
                        (delimiterPosition - materialMargin - leftTextWidth).toFloat(),
                        (mHeightMeasure - materialMargin).toFloat(),
                        paint!!
                    )
                }
            }
        }
        // save/restore keeps the clip from affecting the captions and the handle drawn afterwards.
        canvas.save()
        if (mWidthMeasure - delimiterPosition > 0 && (drawableRight != null)) {
            if (delimiterPosition < 0) {
                delimiterPosition = 0
            }
            // The clip starts half a line-width right of the delimiter so the right bitmap does
            // not cover the line's right half.
            canvas.clipRect(
                delimiterPosition + delimiterWidth / 2,
                0,
                mWidthMeasure,
                mHeightMeasure
            )
            canvas.drawBitmap(drawableRight!!, scaleMaginLeft, scaleMaginTop, null)
        }
        canvas.restore()
        // Mirror of the left caption rule: it needs room right of the line, starts one margin
        // after it, and is drawn only while moving left.
        if (materialMargin * 2 + rightTextWidth < mWidthMeasure - delimiterPosition) {
            if (rightText != null) {
                if (moveMode == MoveMode.LEFT) {
                    paint!!.also {
                        it.color = textColor
                        it.style = Paint.Style.FILL
                    }
                    canvas.drawText(
                        rightText!!,
                        (delimiterPosition + materialMargin).toFloat(),
                        (mHeightMeasure - materialMargin).toFloat(),
                        paint!!
                    )
                }
            }
        }
        // Drawn last so the handle sits on top, centred on the line and halfway down the view.
        mDelimiterBarBitmap?.let {
            canvas.drawBitmap(
                it, delimiterPosition - it.width / 2f, mHeightMeasure / 2f - it.height / 2f, paint
            )
        }
    }

    // Takes the spec sizes whatever the mode, converts the stored percentage to pixels (50 on
    // 1080px gives 540), and rescales both bitmaps to cover the new size.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        mWidthMeasure = MeasureSpec.getSize(widthMeasureSpec)
        mHeightMeasure = MeasureSpec.getSize(heightMeasureSpec)
        delimiterPosition = percentDelimiterPosition * mWidthMeasure / 100
        if (drawableLeft != null) {
            drawableLeft = scaleBitmapToFit(drawableLeft!!, mWidthMeasure, mHeightMeasure)
        }
        if (drawableRight != null) {
            drawableRight = scaleBitmapToFit(drawableRight!!, mWidthMeasure, mHeightMeasure)
        }
        paint!!.textSize = textSize
        if (rightText != null) {
            paint!!.getTextBounds(rightText!!, 0, rightText!!.length, textBounds)
            rightTextWidth = textBounds.width()
        }
        if (leftText != null) {
            paint!!.getTextBounds(leftText!!, 0, leftText!!.length, textBounds)
            leftTextWidth = textBounds.width()
        }
        setMeasuredDimension(mWidthMeasure, mHeightMeasure)
    }

    // Restores only the percentage; the pixel position follows at the next onMeasure.
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            percentDelimiterPosition = state.getInt("value")
            super.onRestoreInstanceState(state.getParcelable("superState"))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    // Wraps the superclass state in a Bundle under "superState" beside the percentage under
    // "value"; the key names must match onRestoreInstanceState.
    override fun onSaveInstanceState(): Parcelable {
        return Bundle().also {
            it.putParcelable("superState", super.onSaveInstanceState())
            it.putInt("value", percentDelimiterPosition)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val touchX = event.x
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mCurEventX = event.x
                // Example: with the line at 300 and a padding of 60, a press between 240 and 360
                // inclusive starts a drag.
                isDelimiterBarTouch =
                    touchX <= delimiterPosition + delimiterPadding && touchX >= delimiterPosition - delimiterPadding
                if (isDelimiterBarTouch) {
                    fingerListener?.onFingerDown()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (isDelimiterBarTouch) {
                    // Keeps a scrolling parent from taking over the gesture while the delimiter is
                    // dragged; ACTION_UP and ACTION_CANCEL release this again.
                    parent.requestDisallowInterceptTouchEvent(true)
                    moveMode = if (mCurEventX < event.x) {
                        MoveMode.RIGHT
                    } else {
                        MoveMode.LEFT
                    }
                    mCurEventX = event.x
                    delimiterPosition = touchX.toInt()
                    // Integer percentage, not clamped: x 539 on 1080px gives 49, and a drag past
                    // either edge gives values outside 0..100.
                    percentDelimiterPosition = delimiterPosition * 100 / mWidthMeasure
                    invalidate()
                } else {
                    return super.onTouchEvent(event)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDelimiterBarTouch) {
                    fingerListener?.onFingerUp()
                }
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Consuming ACTION_DOWN is what makes the view receive the rest of the gesture, even when
        // the press missed the delimiter.
        return true
    }

    // Before the first measure the width is 0, so the pixel value becomes 0 until onMeasure
    // recomputes it from the percentage.
    fun setDelimiterPosition(percent: Int) {
        percentDelimiterPosition = percent
        delimiterPosition = percent * mWidthMeasure / 100
        invalidate()
    }

    // Before measuring, the bitmap is stored unscaled and onMeasure scales it later.
    fun setDrawableLeft(drawableLeft: Bitmap) {
        this.drawableLeft = drawableLeft
        if (mWidthMeasure > 0 && mHeightMeasure > 0) {
            this.drawableLeft = scaleBitmapToFit(this.drawableLeft!!, mWidthMeasure, mHeightMeasure)
        }
        invalidate()
    }

    fun setDrawableRight(drawableRight: Bitmap) {
        this.drawableRight = drawableRight
        if (mWidthMeasure > 0 && mHeightMeasure > 0) {
            this.drawableRight = scaleBitmapToFit(this.drawableRight!!, mWidthMeasure, mHeightMeasure)
        }
        invalidate()
    }

    fun setFingerListener(listener: FingerListener) {
        fingerListener = listener
    }

    // Passing null hides the caption; the previous width value is left in place but unused.
    fun setLeftText(text: String?) {
        leftText = text
        if (text != null) {
            paint!!.textSize = textSize
            paint!!.getTextBounds(text, 0, text.length, textBounds)
            leftTextWidth = textBounds.width()
        }
        invalidate()
    }

    fun setRightText(text: String?) {
        rightText = text
        if (text != null) {
            paint!!.textSize = textSize
            paint!!.getTextBounds(text, 0, text.length, textBounds)
            rightTextWidth = textBounds.width()
        }
        invalidate()
    }

    companion object {

        /**
         * Applies the settle animator's value as the new percentage and converts it to pixels with
         * the current width.
         */
        private fun onSettleAnimationUpdate(view: DoubleSidedImageView, animator: ValueAnimator) {
            val position = animator.animatedValue as Int
            view.percentDelimiterPosition = position
            view.delimiterPosition = position * view.mWidthMeasure / 100
            view.invalidate()
        }

        private fun onIntroAnimationUpdate(view: DoubleSidedImageView, animator: ValueAnimator) {
            val position = animator.animatedValue as Int
            view.percentDelimiterPosition = position
            view.delimiterPosition = position * view.mWidthMeasure / 100
            view.invalidate()
            // Hands off to the settle animation at the end of the sweep. That call cancels the
            // animator currently delivering this update.
            if (view.percentDelimiterPosition == 100) {
                view.playSettleAnimation()
            }
        }
    }
}
