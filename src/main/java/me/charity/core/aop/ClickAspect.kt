package me.charity.core.aop

import android.os.SystemClock
import com.blankj.utilcode.util.LogUtils
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect

/**
 * Single-click guard: a second call of the same @SingleClick method with the same arguments
 * (e.g. the same view) within SingleClick.value milliseconds is dropped. A call that arrives while
 * the same call is running (a hand-woven body inside a method the build also weaves) goes through.
 */
@Aspect
class ClickAspect {
    private var lastTime = 0L
    private var lastKey: String? = null
    private var runningKey: String? = null

    @Around("execution(@me.charity.core.aop.SingleClick * *(..)) && @annotation(singleClick)")
    fun aroundJoinPoint(joinPoint: ProceedingJoinPoint, singleClick: SingleClick) {
        val key = joinPoint.signature.toLongString() + joinPoint.args.joinToString { System.identityHashCode(it).toString() }
        if (key == runningKey) {
            joinPoint.proceed()
            return
        }
        val now = SystemClock.elapsedRealtime()
        if (key == lastKey && now - lastTime < singleClick.value) {
            LogUtils.i("SingleClick", "dropped ${joinPoint.signature.name} within ${singleClick.value} ms")
            return
        }
        lastTime = now
        lastKey = key
        runningKey = key
        try {
            joinPoint.proceed()
        } finally {
            runningKey = null
        }
    }

    companion object {
        private val INSTANCE = ClickAspect()

        @JvmStatic
        fun aspectOf(): ClickAspect = INSTANCE
    }
}
