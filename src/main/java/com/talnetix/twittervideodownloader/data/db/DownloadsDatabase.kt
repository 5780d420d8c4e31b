/*
 * Room database holding only the downloads table, at schema version 1, exposing its DAO.
 */
package com.talnetix.twittervideodownloader.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.talnetix.twittervideodownloader.data.db.entity.Download

@Database(entities = [Download::class], version = 1)
abstract class DownloadsDatabase: RoomDatabase() {

    abstract fun downloadDao(): DownloadsDao
}
