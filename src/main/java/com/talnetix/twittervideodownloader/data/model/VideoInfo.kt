/*
 * Groups a video's aspect ratio, its length in milliseconds and its renditions.
 */
package com.talnetix.twittervideodownloader.data.model

data class VideoInfo(
    val aspect_ratio: List<Int>,
    val duration_millis: Int,
    val variants: List<Variant>
)
