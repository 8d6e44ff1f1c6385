/*
 * Binds membership package cards in a horizontal list, showing each package's label, selection
 * state, optional countdown and discounted price text. The full convert builds each card. It owns
 * an AnimatorSet that is built once and only runs for the item at position 0 when that item has
 * is_high equal to 1. Countdown timers are tracked two ways: by layout position in a SparseArray,
 * and by holder in a WeakHashMap, so that a rebound holder stops its old timer. Selection changes
 * go through setCheckedPosition, which notifies with a payload so only the payload convert runs
 * and just the selected state is refreshed.
 */
package com.elvivan.module.common.mine.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.animation.LinearInterpolator
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.databinding.ItemMemberPackageHorizontalBinding
import com.elvivan.module.common.util.timer.CountDownTimer
import com.noober.background.drawable.DrawableCreator
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference
import com.dylanc.viewbinding.brvah.getBinding
import me.charity.core.ex.getAdapterColor
import me.charity.core.ex.getAdapterDimension
import me.charity.core.ex.setGone
import me.charity.core.ex.setLinearGradientColorRes

class MemberPackageHorizontalAdapter : BaseQuickAdapter<VIPPackageBean, BaseViewHolder>(
    R.layout.item_member_package_horizontal
) {
    init {
        addChildClickViewIds(R.id.package_layout)
    }

    private var mLabelAnimatorSet: AnimatorSet? = null

    private val mNormalLabelDrawable: Drawable by lazy {
        DrawableCreator.Builder()
            .setCornersRadius(
                0f,
                getAdapterDimension(me.charity.core.R.dimen.dp_12),
                getAdapterDimension(me.charity.core.R.dimen.dp_12),
                0f
            )
            .setGradientColor(
                getAdapterColor(R.color.c_theme_start_color_new),
                getAdapterColor(R.color.c_theme_end_color_new)
            )
            .setGradientAngle(0)
            .build()
    }

    private val mHighPriceGuidanceLabelDrawable: Drawable by lazy {
        DrawableCreator.Builder()
            .setCornersRadius(
                0f,
                getAdapterDimension(me.charity.core.R.dimen.dp_12),
                getAdapterDimension(me.charity.core.R.dimen.dp_12),
                0f
            )
            .setGradientColor(getAdapterColor(R.color.c_ff50b9), getAdapterColor(R.color.c_ff5151))
            .setGradientAngle(0)
            .build()
    }

    /**
     * Timers keyed by layout position; cancelCountDownTimers walks this array, but it only cancels
     * the timers and never removes the entries.
     */
    private val mSparseArray = SparseArray<CountDownTimer>()

    /**
     * Weak keys let a holder that is no longer referenced drop its entry, while a holder that is
     * rebound cancels its previous timer first.
     */
    private val mHolderTimers = WeakHashMap<BaseViewHolder, CountDownTimer>()

    override fun convert(holder: BaseViewHolder, item: VIPPackageBean) {
        val binder = holder.getBinding(ItemMemberPackageHorizontalBinding::bind)
        binder.packageLabel.isInvisible = item.tag.isNullOrEmpty()
        binder.packageLabel.text = item.tag
        if (holder.layoutPosition == 0) {
            // Cancelling before the restart sets the listener's cancelled flag, so the
            // onAnimationEnd that follows a cancel does not chain a second repeat loop.
            mLabelAnimatorSet?.cancel()
            if (item.`is_high` == 1) {
                binder.packageLabel.background = mHighPriceGuidanceLabelDrawable
                // The set is built once, against the label of the first binder that reaches this
                // line, and is reused on every later bind of position 0.
                if (mLabelAnimatorSet == null) {
                    val translationXGuidance = ObjectAnimator.ofFloat(
                        binder.packageLabel, "translationX",
                        (-getAdapterDimension(me.charity.core.R.dimen.dp_102)).toFloat(), 0f
                    )
                    val rotationXGuidance = ObjectAnimator.ofFloat(
                        binder.packageLabel, "rotation",
                        0f, -8f, -8f, 0f, 0f, 8f, 8f, 0f, 0f,
                        -6f, -6f, 0f, 0f, 6f, 6f, 0f, 0f, -3f, -3f, 0f
                    )
                    val rotationXGuidance2 = ObjectAnimator.ofFloat(
                        binder.packageLabel, "rotation",
                        0f, -8f, -8f, 0f, 0f, 8f, 8f, 0f, 0f,
                        -6f, -6f, 0f, 0f, 6f, 6f, 0f, 0f, -3f, -3f, 0f
                    )
                    rotationXGuidance2.startDelay = 1000
                    // setDuration on an AnimatorSet applies 500 ms to every child. The order is:
                    // slide in from -dp_102 to 0, then one wobble, then a second wobble after a
                    // further 1000 ms.
                    mLabelAnimatorSet = AnimatorSet().apply {
                        interpolator = LinearInterpolator()
                        duration = 500
                        addListener(object : AnimatorListenerAdapter() {
                            private var cancelled = false
                            override fun onAnimationStart(animation: Animator?) { cancelled = false }
                            override fun onAnimationCancel(animation: Animator?) { cancelled = true }
                            override fun onAnimationEnd(animation: Animator?) {
                                // Repeat the label animation after a pause
                                if (!cancelled) mLabelAnimatorSet?.apply {
                                    if (startDelay != 2000L) startDelay = 2000
                                    start()
                                }
                                // Runs on both cancel and normal end, so the label is left at its
                                // resting position.
                                binder.packageLabel.translationX = 0f
                            }
                        })
                        play(rotationXGuidance).after(translationXGuidance).before(rotationXGuidance2)
                    }
                }
                // Posting defers the start until the label view has been handled by its message
                // queue.
                binder.packageLabel.post { mLabelAnimatorSet?.apply { if (startDelay != 0L) startDelay = 0L; start() } }
            } else {
                binder.packageLabel.background = mNormalLabelDrawable
            }
        }

        binder.packageLayout.isSelected = item.`is_check` == 1
        binder.packageTime.text = item.name
        binder.countDownLayout.setGone(true)
        binder.discountInfo.setGone(true)
        mHolderTimers.remove(holder)?.cancel()
        // The countdown appears only when is_count_down is nonzero, extended_text is present and
        // custom_millisInFuture is not 0. Otherwise keywords, if any, are shown instead.
        if (item.`is_count_down` == 0 || item.extended_text == null || (item.custom_millisInFuture == 0L)) {
            binder.discountInfo.setGone(item.keywords.isNullOrEmpty())
            binder.discountInfo.text = item.keywords
        } else {
            binder.countDownLayout.setGone(false)
            // The reference is handed to CountDownListener and set to the new timer before start,
            // so the listener sees the same timer that is stored for this position.
            val timerRef = AtomicReference<CountDownTimer?>(mSparseArray.get(holder.layoutPosition))
            timerRef.get()?.cancel()
            val timer = CountDownTimer(null,
                when (item.custom_millisInFuture) {
                    -1L -> 30 * 60 * 1000L
                    else -> item.custom_millisInFuture
                }, 10)
            timer.setOnCountDownListener(CountDownListener(item, binder, timerRef))
            timerRef.set(timer)
            timer.start()
            mSparseArray.put(holder.layoutPosition, timerRef.get())
            mHolderTimers[holder] = timer
        }
        // The whole description row hides only when both the discount text and the countdown are
        // hidden.
        binder.descLayout.setGone(binder.discountInfo.isGone && binder.countDownLayout.isGone)

        LogUtils.d("这到底是个什么东西", binder.descLayout.isGone)
        item.extended_text?.apply {
            // Builds "¥ price" plus a line break and display_text. With the description row
            // hidden, the sizes are sp_16, sp_36 and sp_16; otherwise they are the smaller sp_14,
            // sp_28 and sp_14.
            SpanUtils.with(binder.packageDiscountPrice)
                .append("¥ ")
                .setFontSize(
                    context.resources.getDimensionPixelSize(
                        if (binder.descLayout.isGone) me.charity.core.R.dimen.sp_16 else me.charity.core.R.dimen.sp_14
                    )
                )
                .append(salespricenew_text.toString())
                .setFontSize(
                    context.resources.getDimensionPixelSize(
                        if (binder.descLayout.isGone) me.charity.core.R.dimen.sp_36 else me.charity.core.R.dimen.sp_28
                    )
                )
                .appendLine()
                .append(item.display_text.toString())
                .setFontSize(
                    context.resources.getDimensionPixelSize(
                        if (binder.descLayout.isGone) me.charity.core.R.dimen.sp_16 else me.charity.core.R.dimen.sp_14
                    )
                )
                .create()

            binder.packageDiscountPrice.setLinearGradientColorRes(
                R.color.new_tab_start_color,
                R.color.new_tab_end_color
            )
        }
    }

    override fun convert(holder: BaseViewHolder, item: VIPPackageBean, payloads: List<Any>) {
        // Each payload only reapplies the selected state; its value is not inspected.
        payloads.forEach { _ ->
            val binder = holder.getBinding(ItemMemberPackageHorizontalBinding::bind)
            binder.packageLayout.isSelected = item.`is_check` == 1
        }
    }

    /**
     * 选择位置
     */
    fun setCheckedPosition(position: Int) {
        // Clears the first checked item, if there is one. If position is already the checked one,
        // it is cleared and set again, and that item is notified twice. An out-of-range position
        // throws from the data list.
        val checkedPosition = data.indexOfFirst { it.`is_check` == 1 }
        if (checkedPosition != -1) {
            data[checkedPosition].`is_check` = 0
            notifyItemChanged(checkedPosition, ITEM_REFRESH_CHECK_STATE)
        }
        data[position].`is_check` = 1
        notifyItemChanged(position, ITEM_REFRESH_CHECK_STATE)
    }

    /**
     * 取消计时器
     */
    fun cancelCountDownTimers() {
        // Returns early on an empty array; the loop would do nothing in that case anyway.
        if (mSparseArray.size() == 0) return
        for (i in 0 until mSparseArray.size()) {
            mSparseArray.valueAt(i)?.cancel()
        }
    }

    /**
     * 获取选择的位置，无选中返回-1
     */
    fun getCheckedPosition() = data.indexOfFirst { it.`is_check` == 1 }

    /**
     * 获取选中的套餐，没有选中返回null
     */
    fun getCheckedPackage() = data.firstOrNull { it.`is_check` == 1 }

    /**
     * 选择推荐的套餐，如果没有推荐的套餐，就不会变化
     */
    fun selectRecommendedPackage() {
        // Picks the first item with grade 2. If none exists, the selection is left unchanged.
        val index = data.indexOfFirst { it.grade == 2 }
        if (index == -1) return
        setCheckedPosition(index)
    }

    /**
     * Same lookup and effect as selectRecommendedPackage: the first item with grade 2 becomes
     * checked, or nothing changes.
     */
    fun selectGradeTwoPackage() {
        val index = data.indexOfFirst { it.grade == 2 }
        if (index == -1) return
        setCheckedPosition(index)
    }

    companion object {
        /**
         * Payload value passed with notifyItemChanged by setCheckedPosition, which routes the
         * refresh to the payload convert.
         */
        const val ITEM_REFRESH_CHECK_STATE = 101
    }
}
