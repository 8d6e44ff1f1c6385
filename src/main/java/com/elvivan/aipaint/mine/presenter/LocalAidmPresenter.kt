/*
 * Reads one page of locally stored tasks through AidmRoomManager, removes finished tasks from the
 * store, and passes the page to the view. Both the success and error paths end in showLocalList,
 * which gets null for an empty page or a failed query.
 */
package com.elvivan.aipaint.mine.presenter

import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.common.bean.AIDMDBBean
import com.elvivan.module.common.room.AidmRoomManager
import contract.AidmContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.base.mvp.view

/**
 * 本地的
 * [AidmContract.Presenter]
 */
class LocalAidmPresenter @Inject constructor() :
    BasePresenter<AidmContract.View>(), AidmContract.Presenter {

    /**
     * The page size is fixed at 10, which matches the hasnextpage check below.
     */
    override fun loadLocalPage(page: Int) {
        LogUtils.dTag("数据库查询", "查看当前状态===33333===requestAIDMList")
        // If getTasksPage returns null, the safe calls skip everything and the view gets no call.
        AidmRoomManager.getInstance(view.getContext()).getTasksPage(page, 10)?.doOnSuccess({
            onLocalListLoaded(
                it
            )
        })
            ?.doOnError({ onLocalListError(it) })
            ?.subscribe()
    }

    private fun onLocalListLoaded(list: List<AIDMDBBean>) {
        LogUtils.dTag("数据库查询", "查看当前状态===4444===doOnSuccess", list.size)
        if (list.isEmpty()) {
            view.showLocalList(null)
            return
        }
        /** 将执行成功的轮询改变为展示的状态  */
        for (aidmBean in list) {
            /** 当前生成完成的状态  */
            if (aidmBean.status == -1) {
                // A task with status -1 is marked as shown and written back. The next check then
                // sees show 1, so the task is also deleted in the same pass.
                aidmBean.setShow(1)
                AidmRoomManager.getInstance(view.getContext()).updateTask(aidmBean)?.subscribe()
            }
            /** 表示当前是生成完成的  */
            if (aidmBean.isShow() == 1) {
                // Updates and deletes are subscribed but not awaited. Deleted tasks still stay in
                // the list handed to the view.
                AidmRoomManager.getInstance(view.getContext()).deleteTask(aidmBean)?.subscribe()
            }
        }
        val setBasePagingBean = BasePagingBean<AIDMDBBean>()
        setBasePagingBean.data = list.toMutableList()
        // Ten rows set hasnextpage to true, and seven rows set it to false.
        setBasePagingBean.hasnextpage = true
        /** 当前数据不足10条表示没有下一页了  */
        if (list.size < 10) {
            setBasePagingBean.hasnextpage = false
        }
        view.showLocalList(setBasePagingBean)
    }

    private fun onLocalListError(throwable: Throwable) {
        LogUtils.dTag("数据库查询", "查看当前状态===5555===doFailed", throwable.toString())
        view.showLocalList(null)
    }
}
