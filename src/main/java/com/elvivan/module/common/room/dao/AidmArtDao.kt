/*
 * Defines Room access to aidm_art_table for AIDMDBBean rows: insert, update and delete, lookup by
 * task_id, and newest-first paging. Each call returns a Single, so the database work runs when the
 * Single is subscribed.
 */
package com.elvivan.module.common.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elvivan.module.common.bean.AIDMDBBean
import io.reactivex.rxjava3.core.Single

@Dao
interface AidmArtDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: AIDMDBBean): Single<Long>


    @Update
    fun update(bean: AIDMDBBean): Single<Int>


    @Delete
    fun delete(bean: AIDMDBBean): Single<Int>

    @Query("SELECT * FROM aidm_art_table WHERE task_id = :taskID")
    fun getByTaskId(taskID: String): Single<AIDMDBBean>

    /**
     * page starts at 1. For example, page 2 with pageLimit 20 skips (2-1)*20 = 20 rows and returns
     * the next 20, highest id first.
     */
    @Query("SELECT * FROM aidm_art_table ORDER BY id DESC limit (:page-1)*:pageLimit,:pageLimit ")
    fun getPage(page: Int, pageLimit: Int): Single<List<AIDMDBBean>>
}
