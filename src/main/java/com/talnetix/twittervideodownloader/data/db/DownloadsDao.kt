/*
 * Room queries over the downloads table: read all rows, insert one, delete one by id.
 */
package com.talnetix.twittervideodownloader.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talnetix.twittervideodownloader.data.db.entity.Download

@Dao()
interface DownloadsDao {

    /**
     * Highest id comes first.
     */
    @Query("SELECT * FROM downloads ORDER BY id DESC")
    fun getDownloads(): List<Download>

    /**
     * An existing row with the same id is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addDownload(download: Download)

    @Query("DELETE FROM downloads WHERE id = :id")
    fun deleteDownload(id: Long)
}
