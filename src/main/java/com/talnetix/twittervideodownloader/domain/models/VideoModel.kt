package com.talnetix.twittervideodownloader.domain.models

import java.io.Serializable

/**
 * A data class, so equality and hashing compare all five fields. Serializable, as the TweetModel
 * that holds it.
 */
data class VideoModel(
    val bitrate:Int,
    val content_type:String,
    val resolution:String,
    val url:String,
    val size:Int
) : Serializable
