/*
 * Two scale animators share one AnimatorSet, which is started here and returned so the caller can
 * stop the endless loop.
 */
package app.navigation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * 扩展函数：为View添加脉冲动画（缩放往返循环）
 * @return AnimatorSet 动画集合，可控制暂停/停止
 */
fun View.startPulseAnimation(): AnimatorSet {
    // 设置动画基准点为View中心，避免缩放偏移
    pivotX = width / 2f
    // The pivot comes from the current size, so before layout both are 0 and scaling anchors at
    // the top-left corner.
    pivotY = height / 2f

    // 缩放动画（1.05→0.9）
    val scaleAnimX = ObjectAnimator.ofFloat(this, "scaleX", 1.05f, 0.9f).apply {
        duration = 1000 // 动画时长1秒
        repeatCount = ObjectAnimator.INFINITE // 无限循环
        repeatMode = ObjectAnimator.REVERSE // 往返播放
    }
    val scaleAnimY = ObjectAnimator.ofFloat(this, "scaleY", 1.05f, 0.9f).apply {
        duration = 1000
        repeatCount = ObjectAnimator.INFINITE
        repeatMode = ObjectAnimator.REVERSE
    }

    // 动画集合（X、Y缩放同时执行）
    val animatorSet = AnimatorSet().apply {
        // One full pulse takes 2 s: 1.05 to 0.9, then back.
        playTogether(scaleAnimX, scaleAnimY)
        start() // 启动动画
    }

    return animatorSet
}
