/*
 * Four Int counts (followers, following, listed and tweets), compared by value.
 */
package com.talnetix.twittervideodownloader.data.model

data class PublicMetrics(
    val followers_count: Int,
    val following_count: Int,
    val listed_count: Int,
    val tweet_count: Int
)
