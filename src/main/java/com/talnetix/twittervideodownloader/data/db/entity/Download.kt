/*
 * One saved download row in the Room downloads table.
 */
package com.talnetix.twittervideodownloader.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Passing id 0 lets Room assign a new id on insert.
 */
@Entity(tableName = "downloads")
data class Download(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val profileName: String,
    val type: String,
    val profileImageUrl: String,
    val thumbnail: String,
    val duration: Long,
    val content: String,
    val date: String,
    val tweetUrl: String,
    val numImages: Int
)
