/*
 * Keeps a registry of video preload tasks keyed by raw URL, each holding a list position and the
 * task id returned by the Tencent TXVodPreloadManager. addPreloadTask starts a preload and records
 * it. pausePreload stops the tasks on one side of a position and blocks new additions.
 * resumePreload restarts the same side with fresh ids and allows additions again.
 * removePreloadTask and stopAllPreload stop tasks and drop their entries. The map and the flag are
 * plain fields with no locking.
 */
package com.dorveren.course.widget.video.cache

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.StringUtils
import com.tencent.rtmp.downloader.ITXVodPreloadListener
import com.tencent.rtmp.downloader.TXVodPreloadManager

object VideoPreloadManager {

    /**
     * Only ever set to this object itself, so getInstance returns the same instance as referring
     * to VideoPreloadManager directly.
     */
    @Volatile
    private var sPreloadManager: VideoPreloadManager? = null

    /**正在预下载的任务*/
    private val mPreloadTasks: LinkedHashMap<String, PreloadTask> = LinkedHashMap()


    /**
     * Cleared by pausePreload and set by resumePreload. While it is false, addPreloadTask ignores
     * new URLs.
     */
    private var mIsStartPreload = true

    /**
     * Created on first use, with the application context.
     */
    private val mTXVodPreloadManager: TXVodPreloadManager by lazy {
        TXVodPreloadManager.getInstance(Utils.getApp())
    }

    @JvmStatic
    fun getInstance(): VideoPreloadManager {
        // Double-checked locking. Whichever thread enters first assigns the object, and later
        // calls skip the lock.
        if (sPreloadManager == null) {
            synchronized(VideoPreloadManager::class.java) {
                if (sPreloadManager == null) {
                    sPreloadManager = VideoPreloadManager
                }
            }
        }
        return sPreloadManager!!
    }

    /**
     * 暂停预下载
     */
    fun pausePreload(position: Int, isReverseScroll: Boolean) {

        LogUtils.d("pausePreload：" + position + " isReverseScroll: " + isReverseScroll)

        // Cleared before stopping tasks, so any add calls made during the pause are dropped
        // instead of started.
        mIsStartPreload = false

        for (entry in mPreloadTasks.entries) {
            val task = entry.value
            // With position 5, a reverse scroll stops tasks at 5, 6 and 7 and keeps 3 and 4, while
            // a forward scroll stops 3, 4 and 5. Stopped tasks keep their old mTaskId and stay in
            // the map.
            if (isReverseScroll) {
                if (task.mPosition >= position) {
                    //大于等于当前播放的位置，属于反向滑动，暂停预下载
                    mTXVodPreloadManager.stopPreload(task.mTaskId)
                }
            } else {
                if (task.mPosition <= position) {
                    //小于等于当前播放的位置，属于正向滑动，暂停预下载
                    mTXVodPreloadManager.stopPreload(task.mTaskId)
                }
            }
        }

    }

    /**
     * 终止所有预下载
     */
    fun stopAllPreload() {

        val entries = mPreloadTasks.entries
        val iterator = entries.iterator()
        // Removing through the iterator lets entries be deleted while the map is being walked. The
        // pause flag is left unchanged.
        while (iterator.hasNext()) {
            val next = iterator.next()
            val videoPreloadTask: PreloadTask = next.value
            TXVodPreloadManager.getInstance(Utils.getApp())
                .stopPreload(videoPreloadTask.mTaskId)
            iterator.remove()
        }

    }

    /**
     * 继续预下载
     *
     * @param position         继续预下载的位置
     * @param isReverseScroll  是否反向滑动
     */
    fun resumePreload(position: Int, isReverseScroll: Boolean) {
        LogUtils.d("resumePreload：" + position + " isReverseScroll: " + isReverseScroll)
        // Allows addPreloadTask again before the stopped tasks are restarted.
        mIsStartPreload = true
        for (entry in mPreloadTasks.entries) {
            val videoPreloadTask = entry.value
            // Picks the same side as pausePreload, so a pause and resume with matching arguments
            // restarts exactly the tasks that were paused.
            if (isReverseScroll) {
                //反向滑动，继续大于等于position的下载任务
                if (videoPreloadTask.mPosition >= position) {
                    // Starts a new preload with the same fixed arguments as addPreloadTask (3 and
                    // 1920 * 1080L = 2,073,600). The returned id overwrites mTaskId, so later stop
                    // calls target the new task.
                    videoPreloadTask.mTaskId = mTXVodPreloadManager.startPreload(
                        videoPreloadTask.mRawUrl,
                        3,
                        1920 * 1080L,
                        object : ITXVodPreloadListener {
                            // The listeners only log. A finished or failed task stays in the map
                            // until it is removed.
                            override fun onComplete(taskID: Int, url: String) {
                                LogUtils.e(url)
                            }

                            override fun onError(
                                taskID: Int,
                                url: String,
                                code: Int,
                                msg: String
                            ) {
                                LogUtils.e(msg)
                            }
                        })
                }
            } else {
                //正向滑动，继续小于等于position的下载任务
                if (videoPreloadTask.mPosition <= position) {
                    videoPreloadTask.mTaskId = mTXVodPreloadManager.startPreload(
                        videoPreloadTask.mRawUrl,
                        3,
                        1920 * 1080L,
                        object : ITXVodPreloadListener {
                            override fun onComplete(taskID: Int, url: String) {
                                LogUtils.e(url)
                            }

                            override fun onError(
                                taskID: Int,
                                url: String,
                                code: Int,
                                msg: String
                            ) {
                                LogUtils.e(msg)
                            }
                        })
                }
            }
        }

    }

    /**
     * 删除预下载任务
     *
     * @param rawUrl 预下载视频的url
     */
    fun removePreloadTask(rawUrl: String?) {
        // A null or unknown URL misses the lookup, and nothing is stopped.
        val videoPreloadTask: PreloadTask? = mPreloadTasks[rawUrl]
        if (videoPreloadTask != null) {
            //停止下载
            TXVodPreloadManager.getInstance(Utils.getApp())
                .stopPreload(videoPreloadTask.mTaskId)
            //将此任务移除
            mPreloadTasks.remove(rawUrl)
        }
    }

    /**
     * 添加预下载任务
     *
     * @param rawUrl   预下载视频的url
     * @param position 预下载视频所在的位置
     */
    fun addPreloadTask(rawUrl: String?, position: Int) {
        // Null or empty URLs are rejected, which also makes the rawUrl!! below non-null.
        if (StringUtils.isEmpty(rawUrl)) {
            return
        }
        if (!mIsStartPreload) {
            return
        }
        // A URL that is already registered is ignored, so each URL has at most one entry and one
        // running preload.
        if (containsTask(rawUrl)) {
            return
        }
        LogUtils.e("添加预下载任务：rawUrl：$rawUrl     position：$position")
        val preloadTask = PreloadTask()
        preloadTask.mRawUrl = rawUrl
        preloadTask.mPosition = position
        preloadTask.mTaskId = mTXVodPreloadManager
            .startPreload(rawUrl, 3, 1920 * 1080L, object : ITXVodPreloadListener {
                override fun onComplete(taskID: Int, url: String) {
                    LogUtils.e(url)
                }

                override fun onError(taskID: Int, url: String, code: Int, msg: String) {
                    LogUtils.e(msg)
                }
            })
        // The task is recorded only after startPreload returns its id.
        mPreloadTasks[rawUrl!!] = preloadTask
    }

    fun containsTask(rawUrl: String?): Boolean {
        // A null key is simply not found, so the result is false.
        val videoPreloadTask: PreloadTask? = mPreloadTasks[rawUrl]
        return videoPreloadTask != null
    }


}
