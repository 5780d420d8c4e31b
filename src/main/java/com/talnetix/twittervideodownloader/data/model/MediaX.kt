package com.talnetix.twittervideodownloader.data.model

/**
 * video_info is present only for videos and animated GIFs, additional_media_info only for some
 * videos.
 */
data class MediaX(
    val additional_media_info: AdditionalMediaInfo?,
    val media_url_https: String,
    val sizes: SizesX,
    val type: String,
    val url: String,
    val video_info: VideoInfo?
)
