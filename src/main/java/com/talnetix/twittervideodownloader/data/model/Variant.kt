/*
 * Holds one rendition of a tweet video: its bitrate, MIME type and URL.
 */
package com.talnetix.twittervideodownloader.data.model

data class Variant(
    val bitrate: Int,
    val content_type: String,
    val url: String
)
