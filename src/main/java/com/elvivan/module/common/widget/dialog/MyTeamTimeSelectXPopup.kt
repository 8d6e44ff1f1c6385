/*
 * A part-shadow popup that offers five time ranges, keeps the chosen one as an index, shows it as
 * the selected state of five views and reports it to a listener. Clicks reach onClick, which is
 * marked @ClickTrace and forwards to the static handleTimeSelection. That method updates the
 * index, refreshes the views, notifies the listener and dismisses the popup. setSelectedTime works
 * before or after onCreate, because the refresh does nothing while binding is null and onCreate
 * refreshes again.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupMyTeamTimeSelectBinding
import com.lxj.xpopup.impl.PartShadowPopupView
import me.charity.core.aop.ClickTrace
import org.aspectj.lang.JoinPoint

/**
 * 时间筛选弹窗
 */
class MyTeamTimeSelectXPopup(context: Context) : PartShadowPopupView(context), View.OnClickListener {

    private var listener: OnTimeSelectListener? = null
    /**
     * Stays null until onCreate binds the inflated layout.
     */
    private var binding: XpopupMyTeamTimeSelectBinding? = null
    // 0 全部，1 今天，2 昨天，3 近7天，4 近30天
    private var selectedIndex: Int = 0

    /**
     * Indices 0 to 4 select exactly one view. Any other value leaves all five unselected.
     */
    private fun updateSelectionUi() {
        val selectedIndex = selectedIndex
        binding?.apply {
            todaySelect.isSelected = selectedIndex == 1
            yesterdaySelect.isSelected = selectedIndex == 2
            nealy7DaysSelect.isSelected = selectedIndex == 3
            nealy30DaysSelect.isSelected = selectedIndex == 4
            allSelect.isSelected = selectedIndex == 0
        }
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_my_team_time_select

    override fun getMaxHeight(): Int = 0

    override fun getMaxWidth(): Int = 0

    @ClickTrace
    override fun onClick(v: View?) {
        // Passes a null JoinPoint, which handleTimeSelection never reads.
        handleTimeSelection(this, v, null)
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupMyTeamTimeSelectBinding.bind(popupImplView)
        updateSelectionUi()
        binding!!.apply {
            todaySelect.setOnClickListener(this@MyTeamTimeSelectXPopup)
            yesterdaySelect.setOnClickListener(this@MyTeamTimeSelectXPopup)
            nealy7DaysSelect.setOnClickListener(this@MyTeamTimeSelectXPopup)
            nealy30DaysSelect.setOnClickListener(this@MyTeamTimeSelectXPopup)
            allSelect.setOnClickListener(this@MyTeamTimeSelectXPopup)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the listener so the destroyed popup no longer holds the caller's callback.
        setOnTimeSelectListener(null)
    }

    fun setOnTimeSelectListener(onTimeSelectListener: OnTimeSelectListener?) {
        this.listener = onTimeSelectListener
    }

    fun setSelectedTime(selectedTime: Int) {
        selectedIndex = selectedTime
        updateSelectionUi()
    }

    interface OnTimeSelectListener {
        fun onTimeSelected(selectedTime: Int)
    }

    companion object {
        @JvmStatic
        fun handleTimeSelection(target: MyTeamTimeSelectXPopup, v: View?, joinPoint: JoinPoint?) {
            // A null or unmatched view keeps the old index, but the listener still receives it and
            // the popup still dismisses. For example, tapping yesterday_select sets the index to 2
            // and reports 2.
            when (v?.id) {
                R.id.today_select -> target.selectedIndex = 1
                R.id.yesterday_select -> target.selectedIndex = 2
                R.id.nealy_7_days_select -> target.selectedIndex = 3
                R.id.nealy_30_days_select -> target.selectedIndex = 4
                R.id.all_select -> target.selectedIndex = 0
            }
            target.updateSelectionUi()
            target.listener?.onTimeSelected(target.selectedIndex)
            target.dismiss()
        }
    }
}
