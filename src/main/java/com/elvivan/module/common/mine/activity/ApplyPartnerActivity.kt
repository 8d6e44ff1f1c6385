/*
 * Form page where the user enters a name, mobile number and remark, then submits them through the
 * presenter. onCreate sets the title and registers the click listener. A click then runs through
 * onClick into the static submitForm, which reads the three inputs at that moment. On success the
 * presenter's view callback shows a confirmation toast and closes the page.
 */
package com.elvivan.module.common.mine.activity

import android.os.Bundle
import android.view.View
import contract.ApplyPartnerContract
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.Toaster
import com.elvivan.module.common.base.BaseNotifyActivity
import com.elvivan.module.common.databinding.ActivityApplyPartnerBinding
import com.elvivan.module.common.mine.presenter.ApplyPartnerPresenter
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.Traced
import org.aspectj.lang.JoinPoint

@AndroidEntryPoint
@Route(path = "/mine/ApplyPartnerActivity")
class ApplyPartnerActivity :
    Hilt_ApplyPartnerActivity<ActivityApplyPartnerBinding, ApplyPartnerContract.ApplyPartnerView, ApplyPartnerPresenter>(),
    ApplyPartnerContract.ApplyPartnerView {

    private fun initView() {
        // Only contractUs is registered, so onClick does not need to check which view was clicked.
        setClickListeners(mBinding.contractUs)
    }

    override fun onSubmitSuccess() {
        Toaster.show("信息提交成功，我们会尽快联系您~")
        finish()
    }

    @Traced
    override fun onClick(v: View) {
        // Passes null for the JoinPoint, and submitForm uses neither it nor v.
        submitForm(this, v, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPageTitle("我想合作")
        initView()
    }

    companion object {
        @JvmStatic
        fun submitForm(target: ApplyPartnerActivity, v: View, joinPoint: JoinPoint?) {
            with(target) {
                presenter.submitApply(
                    mBinding.nameInput.text.toString(),
                    mBinding.mobileInput.text.toString(),
                    mBinding.remarkInput.text.toString())
            }
        }
    }
}
