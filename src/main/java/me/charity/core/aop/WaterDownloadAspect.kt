/*
 * Wraps each method annotated with WaterDownloadAdvice in an around advice that only lets the
 * method run. Woven call sites fetch the aspect through aspectOf, which always hands back one
 * shared instance.
 */
package me.charity.core.aop

import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect

/**
 * The advice around @WaterDownloadAdvice methods: it runs the method.
 */
@Aspect
class WaterDownloadAspect {

    @Around("execution(@me.charity.core.aop.WaterDownloadAdvice * *(..)) && @annotation(advice)")
    fun aroundJoinPoint(joinPoint: ProceedingJoinPoint, advice: WaterDownloadAdvice) {
        joinPoint.proceed()
    }

    companion object {
        private val INSTANCE = WaterDownloadAspect()

        @JvmStatic
        fun aspectOf(): WaterDownloadAspect = INSTANCE
    }
}
