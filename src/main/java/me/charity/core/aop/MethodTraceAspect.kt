/*
 * AspectJ around-advice for @MethodTrace methods. It times the call with the elapsed-realtime
 * clock, logs the short signature and the milliseconds at debug level, and returns the method's
 * own result.
 */
package me.charity.core.aop

import android.os.SystemClock
import com.blankj.utilcode.util.LogUtils
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect

/**
 * Runs a @MethodTrace method and logs how long it took.
 */
@Aspect
class MethodTraceAspect {

    @Around("execution(@me.charity.core.aop.MethodTrace * *(..)) && @annotation(methodTrace)")
    fun aroundMethodTrace(joinPoint: ProceedingJoinPoint, methodTrace: MethodTrace): Any? {
        val start = SystemClock.elapsedRealtime()
        // If proceed throws, the exception passes through and no time is logged.
        val result = joinPoint.proceed()
        LogUtils.d("MethodTrace", "${joinPoint.signature.toShortString()} took ${SystemClock.elapsedRealtime() - start} ms")
        return result
    }

    /**
     * aspectOf returns one shared instance, so every woven method uses the same aspect object.
     */
    companion object {
        private val INSTANCE = MethodTraceAspect()

        @JvmStatic
        fun aspectOf(): MethodTraceAspect = INSTANCE
    }
}
