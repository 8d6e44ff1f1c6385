/*
 * Keeps one process-wide Room database for AIDMDBBean records and wraps its DAO calls in RxJava
 * Singles. The database is built lazily on first use. Each task method returns the DAO's Single,
 * subscribed on the io scheduler and observed on the Android main thread. getInstance hands out
 * the shared manager.
 */
package com.elvivan.module.common.room

import android.content.Context
import androidx.room.Room
import com.elvivan.module.common.bean.AIDMDBBean
import com.elvivan.module.common.room.dao.AidmArtDao
import com.elvivan.module.common.room.data.AIDMRoomDatabase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class AidmRoomManager private constructor(context: Context) {
    private val database by lazy { buildDatabase(context) }

    /**
     * A null Single passes through as null; otherwise the returned Single does its work on an io
     * thread and delivers its result on the main thread.
     */
    private fun <T : Any> applySchedulers(single: Single<T>?): Single<T>? {
        return single?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
    }

    fun getDao(): AidmArtDao {
        return database.aidmArtDao()
    }
    fun getTasksPage( page: Int, limit: Int): Single<List<AIDMDBBean>>? {
        return applySchedulers(database.aidmArtDao().getPage( page, limit))
    }
    fun getTaskById(taskID: String): Single<AIDMDBBean>? {
        return applySchedulers(database.aidmArtDao().getByTaskId(taskID))
    }

    /**
     * Building from applicationContext keeps no reference to the caller's Activity, and
     * allowMainThreadQueries lets getDao callers run queries directly on the main thread without
     * Room rejecting them.
     */
    fun buildDatabase(context: Context): AIDMRoomDatabase {
        return Room.databaseBuilder(
            context.applicationContext,
            AIDMRoomDatabase::class.java,
            "AIDMROOM.db"
        )
            // 允许主线程操作
            .allowMainThreadQueries()
            .build()
    }
    fun updateTask(bean: AIDMDBBean): Single<Int>? {
        return applySchedulers(database.aidmArtDao().update(bean))
    }
    fun close2() {
        database?.close()
    }

    fun deleteTask(bean: AIDMDBBean): Single<Int>? {
        return applySchedulers(database.aidmArtDao().delete(bean))
    }


    fun insertTask(bean: AIDMDBBean): Single<Long>? {
        return applySchedulers(database.aidmArtDao().insert(bean))
    }

    /**
     * 定义成单例类
     */
    companion object {
        @Volatile
        private var instance: AidmRoomManager? = null

        @JvmStatic
        fun getInstance(context: Context): AidmRoomManager {
            // Double-checked locking: the volatile read skips the lock once an instance exists,
            // and the second check inside synchronized stops two threads from building separate
            // managers. A context passed on later calls is ignored.
            return instance ?: synchronized(this) {
                instance ?: AidmRoomManager(context).also { instance = it }
            }
        }

    }
}
