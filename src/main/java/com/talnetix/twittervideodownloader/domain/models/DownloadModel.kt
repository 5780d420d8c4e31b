/*
 * Immutable record of one saved download; it is Serializable so it can pass between components,
 * and, not being a data class, it compares by reference.
 */
package com.talnetix.twittervideodownloader.domain.models

import java.io.Serializable

class DownloadModel(
    val id: Long,
    val profileName: String,
    val profileImageUrl: String,
    val thumbnail: String,
    val duration: Long,
    val content: String,
    val date: String,
    val tweetUrl: String,
    val numImages: Int,
    val type: String
):Serializable{
}
