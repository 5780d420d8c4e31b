package com.talnetix.twittervideodownloader.domain.models

/**
 * A data class, so equality and hashing compare all five fields.
 */
data class VideoModel(
    val bitrate:Int,
    val content_type:String,
    val resolution:String,
    val url:String,
    val size:Int
)
