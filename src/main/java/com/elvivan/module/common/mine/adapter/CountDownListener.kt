/*
 * Each countdown tick stores the remaining milliseconds on the package bean and shows them as
 * two-digit minutes, seconds and hundredths. On finish it cancels the timer held in the shared
 * reference and zeroes the bean's countdown fields.
 */
package com.elvivan.module.common.mine.adapter

import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.databinding.ItemMemberPackageHorizontalBinding
import com.elvivan.module.common.util.timer.CountDownTimer

import java.util.concurrent.atomic.AtomicReference

class CountDownListener internal constructor(
    private val bean: VIPPackageBean,
    private val binding: ItemMemberPackageHorizontalBinding,
    private val timerRef: AtomicReference<CountDownTimer?>
) : CountDownTimer.TickListener {
    override fun onTick(millisUntilFinished: Long) {
        bean.custom_millisInFuture = millisUntilFinished
        val totalSeconds = millisUntilFinished / 1000L
        // hundredths of a second
        val millis = millisUntilFinished % 1000L / 10
        val seconds: Long = totalSeconds % 60
        val minutes: Long = (totalSeconds / 60) % 60
        val hours: Long = (totalSeconds / 60 / 60) % 24
        val days: Long = (totalSeconds / 60 / 60 / 24)

        // Values below 10 get a leading zero, so 2 minutes shows as "02".
        binding.countDownMin.text = if (minutes < 10) "0${minutes}" else minutes.toString()
        binding.countDownSec.text = if (seconds < 10) "0${seconds}" else seconds.toString()
        binding.countDownMillis.text = if (millis < 10) "0${millis}" else millis.toString()
    }

    override fun onFinish() {
        // The safe call means that, if no timer has been stored in the reference yet, only the
        // bean is reset.
        timerRef.get()?.cancel()
        bean.custom_millisInFuture = 0L
        bean._count_down = 0
    }
}
