/*
 * Hosts the team member list for the teamType passed in the intent and lets the user narrow it by
 * a time range. The list fragment is created through the router and placed in fragment_container.
 * A tap on time_select opens a popup anchored at timeSelectView. The chosen index is kept in
 * mTimeType, shown as a label and passed to the fragment's selectTime.
 */
package com.elvivan.module.common.mine.activity

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.ActivityMyTeamBinding
import com.elvivan.module.common.mine.fragment.MyTeamListFragment
import com.elvivan.module.common.widget.dialog.MyTeamTimeSelectXPopup
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.ClickAspect
import me.charity.core.aop.SingleClick
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 我的团队：团队成员列表（MyTeamListFragment，按 teamType），按时间筛选。
 */
@AndroidEntryPoint
@Route(path = "/mine/MyTeamActivity")
class MyTeamActivity : Hilt_MyTeamActivity<ActivityMyTeamBinding>() {

    /**
     * Index of the chosen time range, 0 being 全部; it preselects the popup the next time it opens.
     */
    private var mTimeType = 0
    private lateinit var mMyTeamListFragment: MyTeamListFragment

    override fun isUseBindingLayout(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.titleBar.setTitle("我的团队")
        mBinding.titleBar.setOnTitleBarListener(this)
        setOnClickListeners(mBinding.timeSelect)
        // teamType defaults to 0 when the intent lacks it, as it does when PartnerCenterActivity
        // opens this screen.
        mMyTeamListFragment = getFragment(
            "/mine/MyTeamListFragment", bundleOf("teamType" to intent.getIntExtra("teamType", 0))
        ) as MyTeamListFragment
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, mMyTeamListFragment)
            .commit()
    }

    @SingleClick
    override fun onClick(v: View) {
        // The click is not branched on here. A join point for this call is built and passed, with
        // this method's SingleClick annotation, to ClickAspect's aroundJoinPoint.
        val clickJoinPoint = Factory.makeJP(ajc_tjp_0, this, this, v)
        val methodJoinPoint = MyTeamClickInvoker(arrayOf(this, v, clickJoinPoint)).linkClosureAndJoinPoint(69648)
        if (ajc_anno_0 == null) {
            // The annotation is looked up by reflection only on the first click and is then cached
            // in the companion.
            ajc_anno_0 = MyTeamActivity::class.java.getDeclaredMethod("onClick", View::class.java)
                .getAnnotation(SingleClick::class.java)
        }
        ClickAspect.aspectOf().aroundJoinPoint(methodJoinPoint, ajc_anno_0 as SingleClick)
    }

    private fun showTimeSelect() {
        val popup = MyTeamTimeSelectXPopup(this)
        popup.setSelectedTime(mTimeType)
        popup.setOnTimeSelectListener(object : MyTeamTimeSelectXPopup.OnTimeSelectListener {
            override fun onTimeSelected(selectedTime: Int) {
                mTimeType = selectedTime
                // selectedTime indexes TIME_NAMES, so it must be 0 to 4; for example, 3 shows 近7天.
                mBinding.timeSelect.text = TIME_NAMES[selectedTime]
                mMyTeamListFragment.selectTime(selectedTime)
            }
        })
        XPopup.Builder(this).atView(mBinding.timeSelectView).asCustom(popup).show()
    }

    companion object {
        /** MyTeamTimeSelectXPopup's choices by index */
        private val TIME_NAMES = arrayOf("全部", "今天", "昨天", "近7天", "近30天")
        private var ajc_anno_0: Annotation? = null
        private val ajc_tjp_0: JoinPoint.StaticPart

        init {
            val factory = Factory("MyTeamActivity.kt", MyTeamActivity::class.java)
            ajc_tjp_0 = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onClick", "com.elvivan.module.common.mine.activity.MyTeamActivity",
                    "android.view.View", "v", "", "void"
                ),
                0
            )
        }

        @JvmStatic
        fun onClickBody(activity: MyTeamActivity, v: View, joinPoint: JoinPoint) {
            // Only time_select opens the popup; any other view id is ignored.
            if (v.id == R.id.time_select) {
                activity.showTimeSelect()
            }
        }
    }
}
