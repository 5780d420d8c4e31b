/*
 * Groups typed media items beside untyped hashtag, symbol, URL and mention lists.
 */
package com.talnetix.twittervideodownloader.data.model

data class Entities(
    val hashtags: List<Any>,
    val media: List<Media>,
    val symbols: List<Any>,
    val urls: List<Any>,
    val user_mentions: List<Any>
)
