/*
 * Binds VIP package items into horizontal cards that show a tag label, a selection state, either a
 * countdown or a discount line, and a price text sized to fit. Each full bind styles the label. On
 * layout position 0 it may also run a looping slide-and-wiggle animation on that label. It then
 * cancels any earlier countdown tied to the holder or position and may start a new one. Selection
 * lives in each item's is_check flag. setCheckedPosition moves that flag and notifies with
 * ITEM_REFRESH_CHECK_STATE, so the payload convert only refreshes isSelected.
 */
package com.elvivan.module.common.mine.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.View
import android.view.animation.LinearInterpolator

import com.dylanc.viewbinding.brvah.getBinding

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.databinding.ItemMemberPackageHorizontalTwoBinding
import com.elvivan.module.common.util.timer.CountDownTimer
import com.noober.background.drawable.DrawableCreator

import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference

import me.charity.core.ex.getAdapterColor
import me.charity.core.ex.getAdapterDimension
import me.charity.core.ex.setGone
import me.charity.core.ex.setLinearGradientColorRes

class MemberPackageHorizontalTwoAdapter :
    BaseQuickAdapter<VIPPackageBean, BaseViewHolder>(
        R.layout.item_member_package_horizontal_two
    ) {

    /**
     * Label background for ordinary items: two corners rounded by dp_12 and a theme gradient at
     * angle 0, built once on first use and shared by every holder.
     */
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

    /**
     * Same shape as the normal label but with a pink-to-red gradient. It is applied only to the
     * position-0 label when is_high is 1.
     */
    private val mHighPriceGuidanceLabelDrawable: Drawable by lazy {
        DrawableCreator.Builder()
            .setCornersRadius(
                0f,
                getAdapterDimension(me.charity.core.R.dimen.dp_12),
                getAdapterDimension(me.charity.core.R.dimen.dp_12),
                0f
            )
            .setGradientColor(
                getAdapterColor(R.color.c_ff50b9),
                getAdapterColor(R.color.c_ff5151)
            )
            .setGradientAngle(0)
            .build()
    }

    /**
     * Countdown timers keyed by layout position. A rebind of the same position cancels the stored
     * timer before starting a new one, and cancelCountDownTimers walks this array.
     */
    private val mSparseArray = SparseArray<CountDownTimer>()

    /**
     * Timers keyed by holder. A recycled holder's previous timer is cancelled on its next bind,
     * even if it now shows another position. Weak keys let dropped holders be collected.
     */
    private val mHolderTimers = WeakHashMap<BaseViewHolder, CountDownTimer?>()

    /**
     * One animator set, created on the first high-price bind of position 0 and reused by later
     * binds of that position.
     */
    private var mLabelAnimatorSet: AnimatorSet? = null

    init {
        // Registers the card layout so taps on it reach the adapter's child click listener.
        addChildClickViewIds(R.id.package_layout)
    }

    fun cancelCountDownTimers() {
        // Cancels each stored timer but leaves the entries in place, so an empty array does
        // nothing.
        if (mSparseArray.size() != 0) {
            for (index in 0 until mSparseArray.size()) {
                mSparseArray.valueAt(index)?.cancel()
            }
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: VIPPackageBean
    ) {
        val binder = holder.getBinding(ItemMemberPackageHorizontalTwoBinding::bind)

        binder.packageLabel.run {
            val tag = item.tag
            // INVISIBLE rather than GONE keeps the label's space, so cards with and without a tag
            // stay aligned.
            visibility = if (tag.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            text = item.tag
        }

        //如果是高价位，播放动画
        if (holder.layoutPosition == 0) {
            // Stops any running loop before the label is restyled. Cancel sets the listener's flag
            // so onAnimationEnd does not restart the loop.
            mLabelAnimatorSet?.cancel()
            if (item.is_high == 1) {
                binder.packageLabel.background = mHighPriceGuidanceLabelDrawable

                if (mLabelAnimatorSet == null) {
                    // Slides the label in from dp_102 to the left of its resting place.
                    val translationX = ObjectAnimator.ofFloat(
                        binder.packageLabel,
                        "translationX",
                        -getAdapterDimension(me.charity.core.R.dimen.dp_102), 0f
                    )

                    // Keyframes wiggle the label through -8, 8, -6, 6 and -3 degrees, returning to
                    // 0 after each swing.
                    val rotationA1 = ObjectAnimator.ofFloat(
                        binder.packageLabel, "rotation",
                        0f, -8f, -8f, 0f, 0f, 8f, 8f, 0f, 0f, -6f, -6f, 0f, 0f, 6f, 6f, 0f, 0f,-3f,-3f,0f
                    )

                    val rotationA2 = ObjectAnimator.ofFloat(
                        binder.packageLabel, "rotation",
                        0f, -8f, -8f, 0f, 0f, 8f, 8f, 0f, 0f, -6f, -6f, 0f, 0f, 6f, 6f, 0f, 0f,-3f,-3f,0f
                    ).apply {
                        // Adds a 1000 ms pause before the second wiggle, on top of its place after
                        // rotationA1.
                        startDelay = 1000
                    }

                    mLabelAnimatorSet = AnimatorSet().apply {
                        interpolator = LinearInterpolator()
                        // Set on the set, this 500 ms applies to each child, so the slide and each
                        // wiggle take 500 ms apiece.
                        duration = 500
                        addListener(object : AnimatorListenerAdapter() {
                            // Tells a natural end from a cancel, since cancel also triggers
                            // onAnimationEnd. It is reset on every start.
                            private var canceled = false

                            override fun onAnimationStart(animator: Animator?) {
                                canceled = false
                            }

                            override fun onAnimationCancel(animator: Animator?) {
                                canceled = true
                            }

                            override fun onAnimationEnd(animator: Animator?) {
                                if (!canceled) {
                                    mLabelAnimatorSet?.apply {
                                        // After a natural end, the set restarts with a 2000 ms
                                        // pause, so the sequence repeats until cancelled.
                                        if (startDelay != 2000L) {
                                            startDelay = 2000
                                        }
                                        start()
                                    }
                                }
                                // Runs on both cancel and end, so a stopped animation never leaves
                                // the label slid off its place.
                                binder.packageLabel.translationX = 0f
                            }
                        })
                        // Order: slide, then rotationA1, then rotationA2.
                        play(rotationA1).after(translationX).before(rotationA2)
                    }
                }

                // Deferred until the label is laid out. The start delay is reset to 0 so the first
                // run after a bind starts at once, not after the 2000 ms loop pause.
                binder.packageLabel.post {
                    mLabelAnimatorSet?.apply {
                        if (startDelay != 0L) {
                            startDelay = 0
                        }
                        start()
                    }
                }
            } else {
                binder.packageLabel.background = mNormalLabelDrawable
            }
        }

        binder.packageLayout.run {
            isSelected = item.is_check == 1
        }

        binder.packageTime.run {
            text = item.name
        }

        //倒计时
        val countDownLayout = binder.countDownLayout.apply {
            setGone(true)
        }

        val discountInfo = binder.discountInfo.apply {
            setGone(true)
        }
        // Cancels whatever timer this holder ran for its previous item before deciding whether a
        // new one is needed.
        mHolderTimers.remove(holder)?.cancel()

        // A countdown needs all three: the flag is non-zero, extended_text is present, and a
        // non-zero duration is set. Otherwise the keywords discount line is shown instead.
        if (item.is_count_down != 0 && item.extended_text != null && item.custom_millisInFuture != 0L) {
            countDownLayout.setGone(false)

            // The listener is built before the timer exists. The reference lets it reach the timer
            // once set is called below.
            val tempCountDownTimer = AtomicReference<CountDownTimer?>()
            // Cancels the timer from an earlier bind of this same position, which may belong to a
            // different holder.
            tempCountDownTimer.set(mSparseArray[holder.layoutPosition])
            tempCountDownTimer.get()?.cancel()

            tempCountDownTimer.set(CountDownTimer(
                null,
                if (item.custom_millisInFuture == -1L) {
                    // A duration of -1 means a default of 30 × 60 × 1000 = 1,800,000 ms, i.e. 30
                    // minutes.
                    30 * 60 * 1000L
                } else {
                    item.custom_millisInFuture
                },
                10L
            ).apply {
                setListener(HorizontalTwoCountDownListener(item, binder, tempCountDownTimer))
            })
            tempCountDownTimer.get()?.start()

            mSparseArray.put(holder.layoutPosition, tempCountDownTimer.get())
            mHolderTimers[holder] = tempCountDownTimer.get()
        } else {
            // With no countdown, empty or null keywords hide the discount line.
            discountInfo.setGone(item.keywords.isNullOrEmpty())
            discountInfo.text = item.keywords
        }

        val descLayout = binder.descLayout.apply {
            // Hides the whole description row only when both the countdown and the discount line
            // are hidden.
            setGone(discountInfo.visibility == View.GONE && countDownLayout.visibility == View.GONE)
        }

        LogUtils.d("这到底是个什么东西", descLayout.visibility == View.GONE)
        // The price uses larger sizes when the description row is hidden: 16/36/16 versus 14/28/14
        // for the symbol, amount and display text.
        item.extended_text?.let {
            SpanUtils.with(binder.packageDiscountPrice)
                .append("¥ ")
                .setFontSize(context.resources.getDimensionPixelSize(if (descLayout.visibility == View.GONE) me.charity.core.R.dimen.sp_16 else me.charity.core.R.dimen.sp_14))

                .append("${it.salespricenew_text}")
                .setFontSize(context.resources.getDimensionPixelSize(if (descLayout.visibility == View.GONE) me.charity.core.R.dimen.sp_36 else me.charity.core.R.dimen.sp_28))
                .appendLine()

                .append("${item.display_text}")
                .setFontSize(context.resources.getDimensionPixelSize(if (descLayout.visibility == View.GONE) me.charity.core.R.dimen.sp_16 else me.charity.core.R.dimen.sp_14))
                .create()

            binder.packageDiscountPrice.setLinearGradientColorRes(
                R.color.new_tab_start_color,
                R.color.new_tab_end_color
            )
        }

    }

    override fun convert(
        holder: BaseViewHolder,
        item: VIPPackageBean,
        payloads: List<Any>
    ) {
        // Each payload repeats the same selection refresh. A selection change therefore does not
        // rerun the full bind, which would restart timers and animations.
        payloads.forEach {
            val view = holder.getBinding(ItemMemberPackageHorizontalTwoBinding::bind)
            view.packageLayout.run {
                isSelected = item.is_check == 1
            }
        }
    }

    fun selectHighGradeItem() {
        // Picks the first item whose grade is 2. If none has it, the current selection is left
        // unchanged.
        val index = data.indexOfFirst { it.grade == 2 }
        if (index != -1) {
            setCheckedPosition(index)
        }
    }

    fun selectGradeTwoItem() {
        // Same lookup as selectHighGradeItem: first item with grade 2, no change if absent.
        val index = data.indexOfFirst { it.grade == 2 }
        if (index != -1) {
            setCheckedPosition(index)
        }
    }

    fun setCheckedPosition(position: Int) {
        // Clears only the first item found checked, then checks the new one. Both rows are
        // notified with the check-state payload. Passing the already-checked position leaves it
        // checked. A position outside data throws.
        val piggyIndex = data.indexOfFirst { it.is_check == 1 }
        if (piggyIndex != -1) {
            val oldItem = data[piggyIndex]
            oldItem.is_check = 0
            notifyItemChanged(piggyIndex, ITEM_REFRESH_CHECK_STATE)
        }
        val newItem = data[position]
        newItem.is_check = 1
        notifyItemChanged(position, ITEM_REFRESH_CHECK_STATE)
    }

    fun getCheckedPosition(): Int {
        var piggyIndex = -1
        data.forEachIndexed { i, vipPackage ->
            if (vipPackage.is_check == 1) {
                 piggyIndex = i
                // forEachIndexed is inline, so this return leaves getCheckedPosition with the
                // first checked index. It yields -1 when none is checked.
                return piggyIndex
            }
        }
        return piggyIndex;
    }


    fun getCheckedItem(): VIPPackageBean? {
        // Returns the first checked item, or null when none is checked.
        return data.find { it.is_check == 1 }
    }

    companion object {
        /**
         * Payload marker that setCheckedPosition passes to notifyItemChanged.
         */
        const val ITEM_REFRESH_CHECK_STATE = 0x65
    }
}
