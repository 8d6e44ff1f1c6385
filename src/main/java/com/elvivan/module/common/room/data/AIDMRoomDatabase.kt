package com.elvivan.module.common.room.data

import androidx.room.Database
import androidx.room.RoomDatabase
import com.elvivan.module.common.bean.AIDMDBBean
import com.elvivan.module.common.room.dao.AidmArtDao

/** The AI cartoon-video job database; AIDMRoomDatabase_Impl is its generated implementation. */
@Database(entities = [AIDMDBBean::class], version = 1, exportSchema = false)
abstract class AIDMRoomDatabase : RoomDatabase() {
    abstract fun aidmArtDao(): AidmArtDao
}
