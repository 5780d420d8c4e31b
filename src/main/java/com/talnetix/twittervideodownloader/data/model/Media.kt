/*
 * Pairs a media URL string with a Sizes record, compared by value.
 */
package com.talnetix.twittervideodownloader.data.model

data class Media(
    val media_url_https: String,
    val sizes: Sizes
)
