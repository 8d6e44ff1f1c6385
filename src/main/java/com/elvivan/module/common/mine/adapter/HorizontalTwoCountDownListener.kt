/*
 * Receives tick and finish callbacks from a CountDownTimer for one horizontal package item. Each
 * tick writes the remaining time back onto the bean and shows minutes, seconds and hundredths in
 * the bound views. On finish it cancels whatever timer the shared AtomicReference currently holds
 * and resets the bean's countdown fields.
 */
package com.elvivan.module.common.mine.adapter

import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.databinding.ItemMemberPackageHorizontalTwoBinding
import com.elvivan.module.common.util.timer.CountDownTimer
import java.util.concurrent.atomic.AtomicReference

class HorizontalTwoCountDownListener internal constructor(
    private val bean: VIPPackageBean,
    private val binding: ItemMemberPackageHorizontalTwoBinding,
    private val timerRef: AtomicReference<CountDownTimer?>
) : CountDownTimer.TickListener {

    override fun onTick(millisUntilFinished: Long) {
        // Keeps the bean's remaining time in step with what is shown.
        bean.custom_millisInFuture = millisUntilFinished
        val dd = millisUntilFinished / 1000 / 60 / 60 / 24
        val hh = millisUntilFinished / 1000 / 60 / 60 % 24
        val mm = millisUntilFinished / 1000 / 60 % 60
        val ss = millisUntilFinished / 1000 % 60
        // Hundredths of a second: 3,725,430 ms gives mm 2, ss 5 and ms 43; the one full hour is
        // not shown.
        val ms = millisUntilFinished % 1000 / 10
        // Only minutes, seconds and hundredths of a second are displayed
        binding.countDownMin.text = if (mm < 10) "0${mm}" else "$mm"
        // Values under 10 get a leading zero so each field is always two digits.
        binding.countDownSec.text = if (ss < 10) "0${ss}" else "$ss"
        binding.countDownMillis.text = if (ms < 10) "0${ms}" else "$ms"
    }

    override fun onFinish() {
        // The safe call skips cancelling when the reference holds null.
        timerRef.get()?.cancel()
        bean.custom_millisInFuture = 0
        // Zeroing both fields marks the bean as no longer counting down.
        bean.is_count_down = 0
    }
}
